/*
 * Lists an equipment's maintenance records page by page and opens the maintenance task bill screen
 * for a tapped row. Paging, refresh and the empty view come from the base record fragment. This
 * class builds the query, supplies the adapter and row layout, and merges the presenter's
 * equiMaintainRecord callback into the adapter.
 */
package com.taldarex.node.equipment.fragment

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.base.PagingBean
import com.taldarex.base.ktx.putData
import com.taldarex.node.R
import com.taldarex.node.equipment.activity.MaintainTaskBillEquiActivity
import com.taldarex.node.equipment.adapter.EquipmentMaintainRecordAdapter
import com.taldarex.node.equipment.bean.EquipmentMaintainRecord
import com.taldarex.node.equipment.view.EquipmentMaintainRecordView
import com.taldarex.node.equipment.view.EquipmentRecordView

/**
 * @description: 设备详情-保养记录
 */
class EquipmentMaintainRecordFragment : EquipmentRecordFragment(), EquipmentMaintainRecordView {
    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        return EquipmentMaintainRecordAdapter(R.layout.item_equipment_maintain_record_layout)
    }

    override fun requestData() {
        val context = requireContext()
        val map = mutableMapOf<String, String>()
        if (context is EquipmentRecordView) {
            // Here the equipment is keyed as equiId; if the host context is not an
            // EquipmentRecordView, only page and size are sent.
            map["equiId"] = context.getEquipmentId()
            val start = context.getFilterStartDate()
            val end = context.getFilterEndDate()
            if (start.isNotBlank() && end.isNotBlank()) {
                map["startDate"] = start
                map["endDate"] = end
            }
        }
        map["page"] = page.toString()
        map["size"] = size.toString()
        mPresenter.equiMaintainRecord(map)
    }

    override fun onItemClick(position: Int) {
        val data = (adapter as EquipmentMaintainRecordAdapter).data[position]
        val intent = Intent(requireContext(), MaintainTaskBillEquiActivity::class.java).apply {
            // The tapped record's maintainTaskId is passed to the task bill screen under the
            // taskId extra.
            putExtra("taskId", data.maintainTaskId)
        }
        startActivity(intent)
    }

    override fun equiMaintainRecord(data: PagingBean<EquipmentMaintainRecord>) {
        // The cast matches the adapter built in getBaseQuickAdapter, and putData's return value
        // becomes the page for the next request.
        page = (adapter as EquipmentMaintainRecordAdapter).putData(data.datas, page, size)
    }
}
