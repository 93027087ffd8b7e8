/*
 * Lets the user search process types within one project and returns the chosen type to the caller.
 * A non-blank query goes to the presenter's type-tree request, and its result fills the list
 * through getProcessTypeTree. Tapping a row stores it in currType and requests that row's detail.
 * getProcessTypeDetail then copies the detail name onto the stored row and finishes with it as the
 * result.
 */
package com.taldarex.node.process.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.WatchSearchUtil
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivitySearchProcessBinding
import com.taldarex.node.process.adapter.SearchProcessAdapter
import com.taldarex.node.process.bean.ProcessType
import com.taldarex.node.process.bean.SelectProjectBean
import com.taldarex.node.process.model.ProcessManagementModel
import com.taldarex.node.process.presenter.ProcessManagementPresenter
import com.taldarex.node.process.view.ProcessDetailView

class SearchProcessActivity : BaseViewBindActivity<ActivitySearchProcessBinding, ProcessManagementPresenter>(),
    ProcessDetailView {

    /**
     * Comes from the extra under the key selectProjectBean; its id must be non-null, because the
     * search call asserts it.
     */
    private lateinit var mSelectProjectBean: SelectProjectBean

    private val adapter = SearchProcessAdapter(R.layout.item_search_process_layout)

    /**
     * Row last tapped; getProcessTypeDetail does nothing while this is null.
     */
    private var currType: ProcessType? = null

    override fun getmViewBinding(): ActivitySearchProcessBinding {
        return ActivitySearchProcessBinding.inflate(layoutInflater)
    }

    override fun initPresenter() {
        mPresenter = ProcessManagementPresenter()
        mPresenter.initPresenter(ProcessManagementModel(), this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Throws if the caller did not pass a SelectProjectBean under this key.
        mSelectProjectBean = intent.getSerializableExtra("selectProjectBean") as SelectProjectBean

        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            currType = (adapter as SearchProcessAdapter).data[position]
            resetToFirstLoad()
            mPresenter.getProcessTypeDetail(currType!!.id)
        }

        WatchSearchUtil.watchSearch(mViewBinding.searchTv, mViewBinding.btnSearch) {
            // Blank or whitespace-only queries are ignored, so the current list stays on screen.
            if (it.isNotBlank()) {
                resetToFirstLoad()
                mPresenter.getProcessTypeTree(mSelectProjectBean.id!!, true, it)
            }
        }
        mViewBinding.btnBack.setOnClickListener {
            finish()
        }
        mViewBinding.searchTv.requestFocus()
    }

    /**
     * The returned extra is the tapped row object rather than data; only typeNameDetail is taken
     * from the response.
     */
    override fun getProcessTypeDetail(data: ProcessType) {
        currType?.apply {
            typeNameDetail = data.typeNameDetail
            val intent = Intent()
            intent.putExtra("processType", this)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun getProcessTypeTree(data: List<ProcessType>?) {
        adapter.setNewData(data)
    }

}
