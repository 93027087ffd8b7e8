/*
 * Binds one repair record per row, copying code, content, work type parent name, informant,
 * status, source and prepared time to their text views. Unlike the other record adapters, it joins
 * no dates into ranges and applies no formatting.
 */
package com.taldarex.node.equipment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R
import com.taldarex.node.equipment.bean.EquipmentRepairRecord

/**
 * @Description: 设备详情-维修记录
 */
class EquipmentRepairRecordAdapter(layout: Int) :
    BaseQuickAdapter<EquipmentRepairRecord, BaseViewHolder>(layout) {
    override fun convert(viewHolder: BaseViewHolder, item: EquipmentRepairRecord) {
        viewHolder.apply {
            setText(R.id.code_tv, item.code)
            setText(R.id.content_tv, item.content)
            setText(R.id.workTypeParentName_tv, item.workTypeParentName)
            setText(R.id.informantName_tv, item.informantName)
            setText(R.id.status_tv, item.status)
            setText(R.id.source_tv, item.source)
            setText(R.id.preparedTime_tv, item.preparedTime)
        }
    }
}
