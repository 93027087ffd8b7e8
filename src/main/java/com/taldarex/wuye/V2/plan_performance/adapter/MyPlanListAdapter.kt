/*
 * Binds plan list rows: status icon colour, name, status text, progress percentage, plan type and
 * time, day count, and date range. A feedback button and divider appear only when the item allows
 * feedback.
 */
package com.taldarex.wuye.V2.plan_performance.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.V2.plan_performance.bean.MyPlanListBean
import com.taldarex.wuye.V2.plan_performance.util.PlanPerformanceUtil

class MyPlanListAdapter(layout: Int) : BaseQuickAdapter<MyPlanListBean, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: MyPlanListBean) {
        val stateIv = helper.getView<ImageView>(R.id.task_state_icon)
        // A null status is treated as "未开始" for the icon colour only; the status text view gets
        // the raw value.
        PlanPerformanceUtil.resetColorByStatus(stateIv, item.taskStatus ?: "未开始")
        helper.setText(R.id.task_name_tv, item.taskNameStr)
        helper.setText(R.id.task_status_tv, item.taskStatus)
        // Missing feedback or progress gives "0%"; a progress of 40 gives "40%".
        helper.setText(R.id.taskProgress_tv, "${item.feedback?.taskProgress ?: "0"}%")
        val typeTv = helper.getView<TextView>(R.id.plan_type_tv)
        val timeTv = helper.getView<TextView>(R.id.time_tv)
        PlanPerformanceUtil.setPlanTimeInfo(typeTv, timeTv, item.planType, item.year, item.month)
        // The day count is followed by a localized suffix from a string resource, so 5 days
        // renders as "5" plus that text.
        helper.setText(R.id.taskDays_tv, "${item.taskDays}${I18Utils.getString(this, R.string.app_adiv)}")
        helper.setText(R.id.date_tv, "${item.planStartDate} - ${item.planEndDate}")
        val lineView = helper.getView<View>(R.id.line_view)
        val btn = helper.getView<TextView>(R.id.btn_feedback)
        // allowFeedback is nullable, and comparing with true treats null as false, so those rows
        // hide the button and the divider.
        if(item.allowFeedback == true){
            lineView.visibility = View.VISIBLE
            btn.visibility = View.VISIBLE
        }else{
            lineView.visibility = View.GONE
            btn.visibility = View.GONE
        }
    }
}
