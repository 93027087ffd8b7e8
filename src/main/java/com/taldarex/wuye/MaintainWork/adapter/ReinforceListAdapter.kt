/*
 * Fills each reinforcement row from a TransferReinforceBean, using the status string fixed at
 * construction to choose which action block the row shows. For the initiator status it lists every
 * assignee name and wires the detail and cancel buttons. For the awaiting status it shows the
 * sender and wires the call, refuse and agree buttons. The shared fields are filled afterwards in
 * every case.
 */
package com.taldarex.wuye.MaintainWork.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.MaintainWork.bean.Person
import com.taldarex.wuye.MaintainWork.bean.TransferReinforceBean
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.StringUtil

@SuppressLint("StringFormatMatches")
class ReinforceListAdapter(layoutResId: Int, val status:String) : BaseQuickAdapter<TransferReinforceBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item:TransferReinforceBean) {
        val mInitiateLayout = helper.getView<LinearLayout>(R.id.initiate_layout)
        val mOrderTaking = helper.getView<LinearLayout>(R.id.order_taking_layout)

        // The status is the same for every row of one adapter, so all rows show the same block;
        // any status other than these two hides both blocks.
        when (status) {
            "我发起未接单" -> {

                val personList: List<Person> = item.personList
                val buffer = StringBuffer()
                // Puts a comma after each person's toName, so the last character has to be trimmed
                // below.
                for (person in personList) {
                    buffer.append(person.toName).append(",")
                }
                // Drops the trailing comma; with two people "A,B," becomes "A,B". An empty person
                // list gives an empty name.
                val name = if (buffer.isEmpty()) "" else buffer.substring(0, buffer.length - 1)
                mInitiateLayout.visibility = View.VISIBLE
                mOrderTaking.visibility = View.GONE
                helper.setText(R.id.toName_tv,I18Utils.getString(mContext,R.string.app_abwz)+":" +name)
                // These ids are reported through the adapter's item-child click listener, which
                // the owning screen uses to tell the buttons apart.
                helper.addOnClickListener(R.id.view_details_btn)//查看详情
                helper.addOnClickListener(R.id.cancel_reinforce_btn)// 取消增援
            }
            "待我接单" -> {

                mInitiateLayout.visibility = View.GONE
                mOrderTaking.visibility = View.VISIBLE

                helper.setText(R.id.fromName_tv,I18Utils.getString(mContext,R.string.app_aanb)+":" +item.fromName)
                helper.addOnClickListener(R.id.btn_phone)//联系他
                helper.addOnClickListener(R.id.refuse_btn)// 拒绝
                helper.addOnClickListener(R.id.agree_btn)// 同意
            }
            else -> {
                mInitiateLayout.visibility = View.GONE
                mOrderTaking.visibility = View.GONE
            }
        }
        // These are set after the branch, so every status shows the same item details.
        helper.setText(R.id.name_tv, item.name)
        helper.setText(R.id.projectName_tv, item.projectName)
        helper.setText(R.id.memo_tv, item.memo)
        helper.setText(R.id.equiNum_tv, item.equiNum.toString())
        helper.setText(R.id.plan_date_tv, StringUtil.compare(item.planStartDate, item.planEndDate))
    }



}
