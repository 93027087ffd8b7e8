/*
 * Binds TransferReinforceInfoBean rows showing a labelled sender name, fromDate and the bill state
 * colored by its value. It registers the view-equipment and view-person buttons as child clicks,
 * which the host's child-click listener handles.
 */
package com.taldarex.wuye.MaintainWork.adapter

import android.annotation.SuppressLint
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.MaintainWork.bean.TransferReinforceInfoBean
import com.taldarex.wuye.R

class ReinforceInfoAdapter(layoutResId: Int) :
    BaseQuickAdapter<TransferReinforceInfoBean, BaseViewHolder>(layoutResId) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TransferReinforceInfoBean) {
        // The sender line is the app_aanb string, a colon, then fromName, with no space between
        // them.
        helper.setText(
            R.id.fromName_tv,
            "${I18Utils.getString(mContext, R.string.app_aanb)}:${item.fromName}"
        )
        helper.setText(R.id.fromDate_tv, item.fromDate)
        helper.addOnClickListener(R.id.view_equipment_btn)
        helper.addOnClickListener(R.id.view_person_btn)
        val itemStateTv = helper.getView<TextView>(R.id.billState_tv)
        itemStateTv.text = item.billState
        // Uses the same state-to-color mapping as PersonnelListAdapter; unmatched states leave the
        // current text color unchanged.
        when (item.billState) {
            "进行中" -> itemStateTv.setTextColor(ActivityCompat.getColor(mContext, R.color.color_faad14))
            "通过" -> itemStateTv.setTextColor(ActivityCompat.getColor(mContext, R.color.color_00df9b))
            "拒绝" -> itemStateTv.setTextColor(ActivityCompat.getColor(mContext, R.color.color_FC243E))
            "取消" -> itemStateTv.setTextColor(ActivityCompat.getColor(mContext, R.color.color_666666))
            "废弃" -> itemStateTv.setTextColor(ActivityCompat.getColor(mContext, R.color.color_666666))
        }
    }
}
