/*
 * Shows an equipment's inspection records as a paged list and opens an inspection detail screen
 * when a row is tapped. The base record fragment calls requestData on refresh and on load-more,
 * and the presenter answers through inspectionRecord. Equipment id and date filters are read from
 * the host context, but only when it implements EquipmentRecordView.
 */
package com.taldarex.node.equipment.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.base.PagingBean
import com.taldarex.base.ktx.putData
import com.taldarex.node.R
import com.taldarex.node.equipment.adapter.EquipmentInspectionRecordAdapter
import com.taldarex.node.equipment.bean.EquipmentInspectionRecord
import com.taldarex.node.equipment.view.EquipmentInspectionRecordView
import com.taldarex.node.equipment.view.EquipmentRecordView
import com.therouter.TheRouter

/**
 * 描述：设备详情-巡检记录
 */

class EquipmentInspectionRecordFragment : EquipmentRecordFragment(),
    EquipmentInspectionRecordView {
    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> =
        EquipmentInspectionRecordAdapter(R.layout.item_equipment_inspection_record_layout)

    override fun requestData() {
        val context = requireContext()
        val map = mutableMapOf<String, String>()
        if (context is EquipmentRecordView) {
            // The inspection query names the equipment objId, where the sibling record fragments
            // use other keys.
            map["objId"] = context.getEquipmentId()
            val start = context.getFilterStartDate()
            val end = context.getFilterEndDate()
            // Dates are sent only as a pair: a start date with a blank end date sends neither, so
            // the list stays unfiltered.
            if (start.isNotBlank() && end.isNotBlank()) {
                map["startDate"] = start
                map["endDate"] = end
            }
        }
        map["page"] = page.toString()
        map["size"] = size.toString()
        mPresenter.inspectionRecord(map)
    }

    override fun onItemClick(position: Int) {
        val data = (adapter as EquipmentInspectionRecordAdapter).data[position]
        TheRouter.build("app/saas/normalInspection/normalInspectionDetail")
            .withString("taskBillId", data.inspectionTaskBillId)
            .withInt("fragmentFlag", 5)
            .navigation(this)
    }

    override fun inspectionRecord(data: PagingBean<EquipmentInspectionRecord>) {
        // The value putData returns is stored as the page that the next load-more request asks
        // for.
        page = (adapter as EquipmentInspectionRecordAdapter).putData(data.datas, page, size)
    }
}
