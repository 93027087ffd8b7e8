/*
 * Binds one maintenance record per row. The task name, executor and bill state are shown as given,
 * plus a planned range and an actual range, both built by getTime.
 */
package com.taldarex.node.equipment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R
import com.taldarex.node.equipment.bean.EquipmentMaintainRecord

/**
 * @Description: 设备详情-保养记录
 */
class EquipmentMaintainRecordAdapter(layout: Int) :
    BaseQuickAdapter<EquipmentMaintainRecord, BaseViewHolder>(layout) {
    override fun convert(viewHolder: BaseViewHolder, item: EquipmentMaintainRecord) {
        viewHolder.apply {
            setText(R.id.maintain_task_name_tv, item.maintainTaskName)
            // Each missing date becomes empty, so when both are null only the separator " - "
            // remains.
            setText(R.id.plan_time_tv, getTime(item.planStartDate ?: "", item.planEndDate ?: ""))
            setText(R.id.time_tv, getTime(item.startDate ?: "", item.endDate ?: ""))
            setText(R.id.executor_name_tv, item.executorName)
            setText(R.id.bill_state_tv, item.billState)
        }
    }

    fun getTime(start: String, end: String): String {
        return "$start - $end"
    }
}
