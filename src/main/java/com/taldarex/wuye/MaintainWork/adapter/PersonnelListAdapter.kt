/*
 * Binds TransferReinforcePersonBean rows with the recipient name and a result text colored by its
 * value. It also registers the phone button as a child click for the host to handle.
 */
package com.taldarex.wuye.MaintainWork.adapter

import android.annotation.SuppressLint
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.MaintainWork.bean.TransferReinforcePersonBean

class PersonnelListAdapter(layoutResId: Int) :
    BaseQuickAdapter<TransferReinforcePersonBean, BaseViewHolder>(layoutResId) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: TransferReinforcePersonBean) {
        helper.setText(R.id.name_tv, item.toName)
        // This id and the colors come from the com.taldarex.wuye R class, while name_tv comes from
        // the imported com.czt.saas R.
        val stateTv = helper.getView<TextView>(com.taldarex.wuye.R.id.state_tv)
        stateTv.text = item.result
        // "取消" and "废弃" share one color; any other result keeps whatever text color the view
        // already had.
        when (item.result) {
            "进行中" -> stateTv.setTextColor(ActivityCompat.getColor(mContext, com.taldarex.wuye.R.color.color_faad14))
            "通过" ->  stateTv.setTextColor(ActivityCompat.getColor(mContext, com.taldarex.wuye.R.color.color_00df9b))
            "拒绝" ->  stateTv.setTextColor(ActivityCompat.getColor(mContext, com.taldarex.wuye.R.color.color_FC243E))
            "取消"  ->  stateTv.setTextColor(ActivityCompat.getColor(mContext, com.taldarex.wuye.R.color.color_666666))
            "废弃"  ->  stateTv.setTextColor(ActivityCompat.getColor(mContext, com.taldarex.wuye.R.color.color_666666))
        }
        helper.addOnClickListener(com.taldarex.wuye.R.id.phone_btn)
    }
}
