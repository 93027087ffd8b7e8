/*
 * Binds MaintainTaskBean rows for a maintenance task list: name, project, memo, the plan window,
 * and an equipment count whose meaning depends on the adapter-wide status. Dispatch and take-order
 * buttons appear according to the task's dealType and are registered as child clicks, so the host
 * handles them through the adapter's child-click listener. MoreEquipmentAdapter extends this class
 * and keeps the same binding.
 */
package com.taldarex.wuye.MaintainWork.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean
import com.taldarex.wuye.MaintainWork.util.MaintainUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.system.TimeUtils

open class MaintainTasksAdapter(layoutResId: Int = R.layout.item_maintain_tasks_layout) :
    BaseQuickAdapter<MaintainTaskBean, BaseViewHolder>(layoutResId) {
    var status = "" //待接单，进行中，已完成
    
    
    override fun convert(helper: BaseViewHolder, item: MaintainTaskBean) {
        val planStartDate = TimeUtils.ymdHmTimeFormat(item.planStartDate)
        val planEndDate = TimeUtils.ymdHmTimeFormat(item.planEndDate)
        helper.setText(com.czt.saas.R.id.name_tv, item.name)
        helper.setText(R.id.projectName_tv, item.projectName)
        helper.setText(com.czt.saas.R.id.memo_tv, item.memo)
        // The plan window text is the formatted start, the app_aamf string, a line break, then the
        // formatted end.
        helper.setText(
            R.id.plan_date_tv,
            "$planStartDate${I18Utils.getString(mContext, R.string.app_aamf)}\n$planEndDate"
        )
        val noOrderGrabbingLayout = helper.getView<LinearLayout>(R.id.noOrderGrabbing_layout) //未抢单的设备数量
        // For "待接单" the row shows the app_absu label with sumEquiNum and equiNum and makes the
        // noOrderGrabbing section visible; every other status hides that section and shows one
        // count under the app_abwy label.
        if (status == "待接单") {
            helper.setText(R.id.equiNum_name_tv, "${I18Utils.getString(mContext, R.string.app_absu)}:")
            helper.setText(R.id.sumEquiNum_tv, item.sumEquiNum.toString())
            helper.setText(R.id.equiNum_tv, item.equiNum.toString())
            noOrderGrabbingLayout.visibility = View.VISIBLE
        } else {
            helper.setText(R.id.equiNum_name_tv, "${I18Utils.getString(mContext,R.string.app_abwy)}:")
            when (status) {
                "进行中" -> helper.setText(R.id.sumEquiNum_tv, item.waitNum.toString())   //待完成设备数量
                "已完成" -> helper.setText(R.id.sumEquiNum_tv, item.finishNum.toString())
                else -> helper.setText(R.id.sumEquiNum_tv, item.equiNum.toString())  //总设备数量
            }
            noOrderGrabbingLayout.visibility = View.GONE
        }
        val dispatchBtn = helper.getView<TextView>(com.czt.saas.R.id.order_dispatch_btn)
        val orderTaking = helper.getView<TextView>(com.czt.saas.R.id.order_taking_btn)
        val detailBtn = helper.getView<LinearLayout>(R.id.item_button_layout)
        // Both buttons are hidden first because rows are recycled. dealType may contain both
        // markers, and in that case both buttons show.
        dispatchBtn.visibility = View.GONE
        orderTaking.visibility = View.GONE
        if (item.dealType.contains("MANAGE")) {
            dispatchBtn.visibility = View.VISIBLE
            helper.addOnClickListener(com.czt.saas.R.id.order_dispatch_btn)
        }
        if (item.dealType.contains("EXECUTE")) {
            orderTaking.visibility = View.VISIBLE
            helper.addOnClickListener(com.czt.saas.R.id.order_taking_btn)
        }
        MaintainUtil.resetItemButtonStyle(detailBtn)
    }
}
