/*
 * Shows the devices of one maintenance task bill as a pull-to-refresh list. initData reads the
 * task id from the "taskId" intent extra and asks EquipmentPresenter for the devices. The result
 * comes back through queryMaintainTaskBillEqui, which swaps the list into the adapter. A swipe
 * runs the same query again, and the stopLoading override also hides the swipe spinner.
 */
package com.taldarex.node.equipment.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.node.R
import com.taldarex.node.databinding.NodeActivityMaintainTaskbillEquiBinding
import com.taldarex.node.equipment.adapter.MaintainTaskBillEquiAdapter
import com.taldarex.node.equipment.bean.MaintainTaskBillEqui
import com.taldarex.node.equipment.model.EquipmentModel
import com.taldarex.node.equipment.presenter.EquipmentPresenter
import com.taldarex.node.equipment.view.MaintainTaskBillEquiView

/**
 * @Description: 保养任务工单设备列表
 */
class MaintainTaskBillEquiActivity :
    BaseViewBindActivity<NodeActivityMaintainTaskbillEquiBinding, EquipmentPresenter>(),
    MaintainTaskBillEquiView {

    /**
     * Built in init, before any view exists, and attached to the RecyclerView only later in
     * initView.
     */
    private var adapter: MaintainTaskBillEquiAdapter

    private var taskId: String = ""

    init {
        adapter = MaintainTaskBillEquiAdapter(R.layout.node_maintain_task_bill_equi_layout)
    }

    override fun getmViewBinding(): NodeActivityMaintainTaskbillEquiBinding {
        return NodeActivityMaintainTaskbillEquiBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.equipmentRecyclerview.layoutManager = LinearLayoutManager(this)
        mViewBinding.equipmentRecyclerview.adapter = adapter

        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    override fun initPresenter() {
        mPresenter = EquipmentPresenter()
        mPresenter.initPresenter(EquipmentModel(), this)
    }

    override fun initData() {
        // A missing extra becomes an empty string, and the query is still sent with it.
        taskId = intent.getStringExtra("taskId") ?: ""

        refreshData()
    }

    fun refreshData() {
        // Needs mPresenter, so initPresenter must have run before the first call here.
        mPresenter.queryMaintainTaskBillEqui(taskId)
    }

    override fun stopLoading() {
        super.stopLoading()

        if (mViewBinding.swipeRefreshLayout.isRefreshing)
            mViewBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun queryMaintainTaskBillEqui(data: MutableList<MaintainTaskBillEqui>?) {
        // Replaces the whole list rather than appending, so each refresh shows only the latest
        // result.
        adapter.setNewData(data)
    }
}
