/*
 * Binds one device per row for the maintenance task bill device list, showing its code, name,
 * location and standard name. The rows come from the list that MaintainTaskBillEquiActivity passes
 * to setNewData.
 */
package com.taldarex.node.equipment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R
import com.taldarex.node.equipment.bean.MaintainTaskBillEqui

/**
 * @Description: 保养任务工单设备列表
 */
class MaintainTaskBillEquiAdapter(layoutResId: Int) :
    BaseQuickAdapter<MaintainTaskBillEqui, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: MaintainTaskBillEqui) {
        helper.apply {
            setText(R.id.equiCode_tv, item.equiCode)
            setText(R.id.equiName_tv, item.equiName)
            setText(R.id.equiLocation_tv, item.equiLocation)
            setText(R.id.standardName_tv, item.standardName)
        }
    }
}
