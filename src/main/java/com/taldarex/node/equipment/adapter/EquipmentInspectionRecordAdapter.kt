/*
 * Binds one inspection record per row. Route, type, state, inspector and date are shown as given,
 * and the planned start and end are joined into a single range.
 */
package com.taldarex.node.equipment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R
import com.taldarex.node.equipment.bean.EquipmentInspectionRecord

/**
 * @Description: 设备详情-巡检记录
 */
class EquipmentInspectionRecordAdapter(layout: Int) :
    BaseQuickAdapter<EquipmentInspectionRecord, BaseViewHolder>(layout) {
    override fun convert(viewHolder: BaseViewHolder, item: EquipmentInspectionRecord) {
        viewHolder.apply {
            setText(R.id.inspectionRouteName_tv, item.inspectionRouteName)
            setText(R.id.inspectionTypeName_tv, item.inspectionTypeName)
            setText(R.id.planTime_tv, getTime(item.planStartTime ?: "", item.planEndTime ?: ""))
            setText(R.id.state_tv, item.state)
            setText(R.id.inspectorName_tv, item.inspectorName)
            setText(R.id.inspectionDate_tv, item.inspectionDate)
        }
    }

    /**
     * Null ends arrive here as empty strings, so a start of 08:00 with no end shows "08:00 - ".
     */
    fun getTime(start: String, end: String): String {
        return "$start - $end"
    }
}
