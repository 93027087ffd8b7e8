/*
 * Lists headquarters check packages page by page, filtered by a search box, and lets the user open
 * task creation for a package. Requests go through QualityProjectCheckPresenter, which answers
 * through getPageData. setList then uses requestedPage to decide whether the response replaces or
 * extends the list, and stores the next page to fetch in page. Search edits, clearing the search
 * and pull-to-refresh all lead to resetBase, while load-more asks for page. The tapped package is
 * kept in createTaskItem so that a successful return from the task screen can update that row in
 * place.
 */
package com.taldarex.wuye.sas.quality.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.sas.quality.adapter.CheckPackageAdapter
import com.taldarex.wuye.sas.quality.bean.QualityCheckPackage
import com.taldarex.wuye.sas.quality.bean.QualityPageBean
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter
import com.taldarex.wuye.sas.quality.util.EditTextChange
import com.taldarex.wuye.sas.quality.view.QualityPageBeanView
import com.taldarex.wuye.widget.SwipeRefreshLayoutStyle

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_headquarters_check_package_layout.*

/**
 * 描述：总部检查包列表，可对已启用的检查包创建任务
 */
class HeadquartersCheckPackageActivity : BaseActivity<QualityProjectCheckPresenter>(), QualityPageBeanView {

    companion object {
        /**
         * Request code that links onActivityResult back to the task screen opened from a row.
         */
        private const val CREATE_TASK = 101
    }

    // Row whose task button was last tapped; it is read again when the task screen returns.
    private var createTaskItem: QualityCheckPackage? = null
    private var emptyView: View? = null
    var adapter = CheckPackageAdapter(R.layout.item_quality_check_package)
    // Next page to fetch; only setList advances it, and only when a response holds rows.
    private var page = 1
    private var requestedPage = 1                                //最近一次请求的页码

    override fun getLayoutId() = R.layout.activity_headquarters_check_package_layout
    override fun initView() {
        et_search.hint = I18Utils.getString(this, R.string.app_acqg)
        SwipeRefreshLayoutStyle.setColor(quality_check_swipe_refresh_detail)
        check_btn_finish.visibility = View.GONE
        setRecyclerView()
        setListener()
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter = QualityProjectCheckPresenter()
        // Binds the model and this activity as the view, so list responses arrive in getPageData;
        // initData needs this to have run first.
        mPresenter.initPresenter(QualityProjectModel(), this)
    }

    override fun initData() {
        super.initData()
        // The first load uses page 1 and whatever the search box holds at start.
        mPresenter.getCheckPagesList(et_search.text.toString(), page)
    }

    private fun setRecyclerView() {
        recycler_project_check_detail.layoutManager = LinearLayoutManager(this)
        recycler_project_check_detail.adapter = adapter
        emptyView = LayoutInflater.from(this).inflate(R.layout.no_jobs_week_list_record_layout, recycler_project_check_detail, false)
        // Hidden until the first response so the empty layout does not flash while loading;
        // setList shows it afterwards.
        emptyView!!.visibility = View.GONE
        adapter.emptyView = emptyView
        adapter.setOnItemChildClickListener { _, _, position ->
            createTaskItem = (adapter.data[position] as QualityCheckPackage)
            // Passes the package's project and id to the task screen under the keys "projects" and
            // "packageId".
            startActivityForResult(Intent(this, QualityCreateTaskActivity::class.java).putExtra("projects", createTaskItem!!.project as Serializable?).putExtra("packageId", createTaskItem!!.id), CREATE_TASK)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                when(requestCode){
                    CREATE_TASK -> {
                        // On success only the stored row's lastGenerateDt is set to now and
                        // redrawn; the list is not fetched again.
                        createTaskItem?.lastGenerateDt = Utils.getCurrentTime()
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun setListener() {
        quality_check_swipe_refresh_detail.setOnRefreshListener {
            // Clearing the text fires the watcher below, which reloads from page 1, so refresh
            // needs no request of its own.
            et_search.setText("")
        }

        et_search.addTextChangedListener(object : EditTextChange() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // The delete icon appears once text is entered and is hidden only by its own click
                // handler.
                if (!TextUtils.isEmpty(s)) iv_delete_icon.visibility = View.VISIBLE
                if (et_search.visibility == View.VISIBLE) {
                    resetBase()
                }
            }
        })

        iv_delete_icon.setOnClickListener {
            et_search.setText("")
            iv_delete_icon.visibility = View.GONE
        }

        adapter.setOnLoadMoreListener( {
            // Records which page is being requested so that setList can tell a first page from a
            // later one.
            requestedPage = page
            mPresenter.getCheckPagesList(et_search.text.toString(), page)
        }, recycler_project_check_detail)

    }

    fun resetBase() {
        page = 1
        requestedPage = 1
        mPresenter.getCheckPagesList(et_search.text.toString(), page)
    }

    override fun getPageData(bean: QualityPageBean) {
        setList(bean.datas)
    }

    private fun setList(datas: List<QualityCheckPackage>) {
        // requestedPage is the page last asked for, so the whole method knows which page this
        // response answered.
        val isFirstPage = requestedPage == 1
        val dataSize = datas.size
        // Example: requestedPage 2 with 15 rows sets page to 3; an empty reply leaves page
        // unchanged, so the same page is requested again.
        if (dataSize > 0) page = requestedPage + 1
        if (isFirstPage) {
            adapter.setNewData(filterData(datas))
        }else{
            // Later pages are appended; an empty later page adds nothing.
            if (dataSize > 0) adapter.addData(filterData(datas))
        }
        // The check uses the raw count before filtering: 15 rows with 3 disabled shows 12 rows yet
        // still allows another load, while fewer than 15 ends paging.
        if (dataSize < 15) {
            adapter.loadMoreEnd(isFirstPage)
        } else {
            adapter.loadMoreComplete()
        }
        // Turns load-more back on after a first-page reload, since an earlier short page may have
        // ended it.
        if (isFirstPage) adapter.setEnableLoadMore(true)
        quality_check_swipe_refresh_detail.isRefreshing = false
        emptyView!!.visibility = View.VISIBLE
    }

    private fun filterData(dataList: List<QualityCheckPackage>): MutableList<QualityCheckPackage> {
        if (dataList.isEmpty()) return mutableListOf()
        // Keeps only packages with startUse set, so disabled packages never reach the adapter.
        return dataList.filter { it.startUse }.toMutableList()
    }

}
