/*
 * Shows the projects returned by ProcessManagementPresenter.orgAuthProjects in a vertical list and
 * passes the tapped SelectProjectBean to the hosting ProcessManagementActivity. The fragment
 * builds its presenter with a ProcessManagementModel and itself as the SelectProjectView. initView
 * sets up the RecyclerView and adapter, initData asks the presenter for projects, and the
 * presenter delivers the result through getProjectList.
 */
package com.taldarex.node.process.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindFragment
import com.taldarex.node.R
import com.taldarex.node.databinding.FragmentSelectProjectLayoutBinding
import com.taldarex.node.process.activity.ProcessManagementActivity
import com.taldarex.node.process.adapter.SelectProjectAdapter
import com.taldarex.node.process.bean.SelectProjectBean
import com.taldarex.node.process.model.ProcessManagementModel
import com.taldarex.node.process.presenter.ProcessManagementPresenter
import com.taldarex.node.process.view.SelectProjectView

/**
 * 选择参与的项目楼栋的数据
 */
class SelectProjectFragment: BaseViewBindFragment<FragmentSelectProjectLayoutBinding, ProcessManagementPresenter>(), SelectProjectView {

    companion object {
        /**
         * The state value is stored in the arguments Bundle under the key "state".
         */
        fun newInstance(state: String): Fragment {
            return SelectProjectFragment().apply {
                arguments = Bundle().apply {
                    putString("state", state)
                }
            }
        }
    }


    /**
     * Created in initView, and getProjectList writes to it, so data must not arrive before
     * initView has run.
     */
    private lateinit var selectProjectAdapter: SelectProjectAdapter

    override fun initPresenter() {
        mPresenter = ProcessManagementPresenter().apply {
            initPresenter(ProcessManagementModel(), this@SelectProjectFragment)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelectProjectLayoutBinding {
        return FragmentSelectProjectLayoutBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        selectProjectAdapter = SelectProjectAdapter(R.layout.item_select_process_project_layout)
        mViewBinding.rv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mViewBinding.rv.adapter = selectProjectAdapter
        selectProjectAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = selectProjectAdapter.data[position]
            // Taps are forwarded only when the host is a ProcessManagementActivity; under any
            // other activity a tap does nothing.
            if (activity is ProcessManagementActivity) {
                (activity as ProcessManagementActivity).goToSelectProcess(bean)
            }
        }
    }

    override fun initData() {
        mPresenter.orgAuthProjects()
    }

    override fun getProjectList(data: List<SelectProjectBean>) {
        // Replaces the adapter's whole list with the presenter's result.
        selectProjectAdapter.setNewData(data)
    }







}
