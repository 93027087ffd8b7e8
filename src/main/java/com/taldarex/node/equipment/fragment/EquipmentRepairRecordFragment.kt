/*
 * Shows an equipment's repair work orders as a paged list and opens the work order detail, without
 * action buttons, for a tapped row. The query is built the same way as in the sibling record
 * fragments, and results arrive through getEquipmentMaintainBill to be merged into the adapter by
 * putData.
 */
package com.taldarex.node.equipment.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.base.PagingBean
import com.taldarex.base.ktx.putData
import com.taldarex.node.R
import com.taldarex.node.equipment.adapter.EquipmentRepairRecordAdapter
import com.taldarex.node.equipment.bean.EquipmentRepairRecord
import com.taldarex.node.equipment.view.EquipmentRecordView
import com.taldarex.node.equipment.view.EquipmentRepairRecordView
import com.therouter.TheRouter

/**
 * @description: 设备详情-维修记录
 */

class EquipmentRepairRecordFragment : EquipmentRecordFragment(), EquipmentRepairRecordView {
    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        return EquipmentRepairRecordAdapter(R.layout.item_equipment_repair_record_layout)
    }

    override fun requestData() {
        val context = requireContext()
        val map = mutableMapOf<String, String>()
        if (context is EquipmentRecordView) {
            // This endpoint takes equipmentId, and below it uses beginDate rather than startDate.
            map["equipmentId"] = context.getEquipmentId()
            val start = context.getFilterStartDate()
            val end = context.getFilterEndDate()
            // Both dates must be non-blank; for example, a start date with an empty end date
            // leaves the date range out entirely.
            if (start.isNotBlank() && end.isNotBlank()) {
                map["beginDate"] = start
                map["endDate"] = end
            }
        }
        map["page"] = page.toString()
        map["size"] = size.toString()
        mPresenter.getEquipmentMaintainBill(map)
    }

    override fun onItemClick(position: Int) {
        val data = (adapter as EquipmentRepairRecordAdapter).data[position]
        TheRouter.build("app/saas/workOrder/workOrderDetail")
            .withString("WorkOrderId", data.id)
            .withBoolean("NoActionButton", true)
            .navigation(this)
    }

    override fun getEquipmentMaintainBill(data: PagingBean<EquipmentRepairRecord>) {
        page = (adapter as EquipmentRepairRecordAdapter).putData(data.datas, page, size)
    }
}
