/*
 * Fills each row of a transfer history list with the sender, receiver, date and bill state, and
 * colors the state text according to its value.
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

@SuppressLint("StringFormatMatches")
class TransferInfoAdapter(layoutResId: Int) : BaseQuickAdapter<TransferReinforceInfoBean, BaseViewHolder>(layoutResId) {


    override fun convert(helper: BaseViewHolder, item: TransferReinforceInfoBean) {

        helper.setText(R.id.fromName_tv, I18Utils.getString(mContext,R.string.app_aanb)+":" + item.fromName)
        helper.setText(R.id.toName_tv, item.toName)
        helper.setText(R.id.fromDate_tv, item.fromDate)

        // The owning screen receives this click through the adapter's item-child click listener.
        helper.addOnClickListener(R.id.view_equipment_btn)//查看设备详情

        val mBillStateTV = helper.getView<TextView>(R.id.billState_tv)
        mBillStateTV.text= item.billState
        // '取消' and '废弃' share color_666666, and each of the other three states has its own color;
        // any other state text leaves the color as this method found it.
        when (item.billState) {
            "取消" -> {
                mBillStateTV.setTextColor(ActivityCompat.getColor(mContext, R.color.color_666666))
            }
            "废弃" -> {
                mBillStateTV.setTextColor(ActivityCompat.getColor(mContext, R.color.color_666666))
            }
            "拒绝" -> {
                mBillStateTV.setTextColor(ActivityCompat.getColor(mContext, R.color.color_FC243E))
            }
            "通过" -> {
                mBillStateTV.setTextColor(ActivityCompat.getColor(mContext, R.color.color_00df9b))
            }
            "进行中" -> {
                mBillStateTV.setTextColor(ActivityCompat.getColor(mContext, R.color.color_faad14))
            }
        }
    }
}
