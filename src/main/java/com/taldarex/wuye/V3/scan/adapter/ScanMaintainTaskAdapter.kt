/*
 * Binds MaintainTaskBean tasks to list rows with name, project, memo, a two-line plan period,
 * equipment counts and action buttons. The public status field is set by the caller. The value
 * "待接单" shows the total and current equipment counts and the noOrderGrabbing layout. Any other
 * value shows a total of "1" and hides that layout. Dispatch and taking buttons depend on the
 * first equipment entry's bill state and on the task's dealType, and their clicks go through the
 * adapter's child click listener.
 */
package com.taldarex.wuye.V3.scan.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean
import com.taldarex.wuye.MaintainWork.util.MaintainUtil
import com.taldarex.wuye.V2.system.TimeUtils

class ScanMaintainTaskAdapter(layoutResId: Int): BaseQuickAdapter<MaintainTaskBean,BaseViewHolder>(layoutResId){

    var status = ""
    override fun convert(viewHolder: BaseViewHolder, item: MaintainTaskBean) {
        val planStartStr = TimeUtils.ymdHmTimeFormat(item.planStartDate)
        val planEndStr = TimeUtils.ymdHmTimeFormat(item.planEndDate)

        viewHolder.setText(R.id.name_tv, item.name)
        viewHolder.setText(com.taldarex.wuye.R.id.projectName_tv, item.projectName)
        viewHolder.setText(R.id.memo_tv, item.memo)

        // Start time, a localized connector string and end time are joined with a line break, so
        // the end time appears on its own line.
        viewHolder.setText(com.taldarex.wuye.R.id.plan_date_tv, planStartStr + I18Utils.getString(mContext, com.taldarex.wuye.R.string.app_aamf) + "\n" + planEndStr)

        val noOrderGrabbingLayout = viewHolder.getView<LinearLayout>(com.taldarex.wuye.R.id.noOrderGrabbing_layout)
        // Here status defaults to an empty string, so rows use the else branch until the caller
        // sets "待接单".
        if (status == "待接单") {
            viewHolder.setText(com.taldarex.wuye.R.id.equiNum_name_tv,
                I18Utils.getString(mContext, com.taldarex.wuye.R.string.app_absu) + ":"
            )
            viewHolder.setText(com.taldarex.wuye.R.id.sumEquiNum_tv, item.sumEquiNum.toString())
            viewHolder.setText(com.taldarex.wuye.R.id.equiNum_tv, item.equiNum.toString())
            noOrderGrabbingLayout.visibility = View.VISIBLE
        } else {
            viewHolder.setText(com.taldarex.wuye.R.id.equiNum_name_tv,
                I18Utils.getString(mContext, com.taldarex.wuye.R.string.app_abwy) + ":"
            )
            viewHolder.setText(com.taldarex.wuye.R.id.sumEquiNum_tv, "1")
            noOrderGrabbingLayout.visibility = View.GONE
        }

        val orderDispatchBtn = viewHolder.getView<TextView>(R.id.order_dispatch_btn)
        val orderTakingBtn = viewHolder.getView<TextView>(R.id.order_taking_btn)
        val buttonLayout = viewHolder.getView<LinearLayout>(com.taldarex.wuye.R.id.item_button_layout)
        // Both buttons are hidden first so a recycled row never keeps an earlier item's buttons.
        // They reappear only when the first equipment entry's bill state is "未接单".
        orderDispatchBtn.visibility = View.GONE
        orderTakingBtn.visibility = View.GONE
        // A null or empty equiVOList leaves bill_status_tv unwritten and both buttons hidden. Only
        // element 0 is read, so the states of later entries do not affect the row.
        item.equiVOList?.let { it ->
            if (it.isNotEmpty()) {
                val billState = it[0].billState
                viewHolder.setText(com.taldarex.wuye.R.id.bill_status_tv, billState)

                if (billState == "未接单") {
                    // Substring checks, so a dealType containing both "MANAGE" and "EXECUTE" shows
                    // both buttons.
                    if (item.dealType.contains("MANAGE")) {
                        orderDispatchBtn.visibility = View.VISIBLE
                        viewHolder.addOnClickListener(R.id.order_dispatch_btn)
                    }
                    if (item.dealType.contains("EXECUTE")) {
                        orderTakingBtn.visibility = View.VISIBLE
                        viewHolder.addOnClickListener(R.id.order_taking_btn)
                    }
                }
            }
        }

        // Runs on every row, including rows where no button was made visible.
        MaintainUtil.resetItemButtonStyle(buttonLayout)

    }
}
