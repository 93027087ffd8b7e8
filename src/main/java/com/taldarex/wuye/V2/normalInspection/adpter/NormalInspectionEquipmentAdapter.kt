/*
 * Binds scanned inspection points to list rows, showing each name and bill state with a divider
 * between rows.
 */
package com.taldarex.wuye.V2.normalInspection.adpter

import androidx.core.app.ActivityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.V2.normalInspection.bean.ScanMorePoint

class NormalInspectionEquipmentAdapter(layoutId: Int) :
    BaseQuickAdapter<ScanMorePoint, BaseViewHolder>(layoutId) {

    override fun convert(viewHolder: BaseViewHolder, item: ScanMorePoint) {
        viewHolder.setText(R.id.point_name_tv,item.scanPoint.objName)
        val state = item.scanPoint.billstate
        viewHolder.setText(R.id.status_tv,state)
        // Only the exact state "已完成" gets main_color; any other text, including null, uses
        // color_333333.
        val color = if (state == "已完成") com.taldarex.wuye.R.color.main_color else com.taldarex.wuye.R.color.color_333333
        viewHolder.setTextColor(R.id.status_tv,ActivityCompat.getColor(mContext,color))
        // The divider is hidden on the last row, e.g. with 3 items only position 2 has none.
        if (viewHolder.absoluteAdapterPosition < data.size - 1){
            viewHolder.setVisible(com.taldarex.wuye.R.id.line_view,true)
        }else{
            viewHolder.setVisible(com.taldarex.wuye.R.id.line_view,false)
        }
    }

}
