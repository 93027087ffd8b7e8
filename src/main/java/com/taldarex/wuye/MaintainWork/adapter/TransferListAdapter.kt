/*
 * Fills each transfer row from a TransferReinforceBean, with the status string given at
 * construction deciding whether rows show the initiator's block or the receiver's block. There is
 * no third case here: every status other than the initiator one shows the receiver block with the
 * call, refuse and agree buttons.
 */
package com.taldarex.wuye.MaintainWork.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.MaintainWork.bean.TransferReinforceBean
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.StringUtil

@SuppressLint("StringFormatMatches")
class TransferListAdapter(layoutResId: Int,val status:String) : BaseQuickAdapter<TransferReinforceBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: TransferReinforceBean) {
        val mInitiateLayout = helper.getView<LinearLayout>(R.id.initiate_layout)
        val mOrderTaking = helper.getView<LinearLayout>(R.id.order_taking_layout)
        when (status) {
            "我发起未接单" -> {
                // Uses the item's single toName, with the app_abwz label and a colon in front of
                // it.
                helper.setText(R.id.toName_tv,I18Utils.getString(mContext,R.string.app_abwz)+":" + item.toName)

                mInitiateLayout.visibility = View.VISIBLE
                mOrderTaking.visibility = View.GONE
                helper.addOnClickListener(R.id.view_details_btn)//查看详情
                helper.addOnClickListener(R.id.cancel_transfer_btn)// 取消转移
            }
            else -> {
                mInitiateLayout.visibility = View.GONE
                mOrderTaking.visibility = View.VISIBLE

                helper.setText(R.id.fromName_tv,I18Utils.getString(mContext,R.string.app_aanb)+":" + item.fromName)

                helper.addOnClickListener(R.id.btn_phone)//联系他
                helper.addOnClickListener(R.id.refuse_btn)// 拒绝
                helper.addOnClickListener(R.id.agree_btn)// 同意
            }
        }

        // These are set after the branch, so both blocks show the same item details; the plan
        // period text is built by StringUtil.compare from the start and end dates.
        helper.setText(R.id.name_tv, item.name)
        helper.setText(R.id.projectName_tv, item.projectName)
        helper.setText(R.id.memo_tv, item.memo)
        helper.setText(R.id.equiNum_tv, item.equiNum.toString())
        helper.setText(R.id.plan_date_tv, StringUtil.compare(item.planStartDate, item.planEndDate))
    }

}
