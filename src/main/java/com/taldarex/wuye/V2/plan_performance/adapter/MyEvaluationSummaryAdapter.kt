/*
 * Fills each evaluation summary row with the name, the result status and type/time text. Type and
 * time formatting is left to PlanPerformanceUtil.setPlanTimeInfo, given the type, year and month.
 */
package com.taldarex.wuye.V2.plan_performance.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.V2.plan_performance.bean.MyEvaluationSummaryListBean
import com.taldarex.wuye.V2.plan_performance.util.PlanPerformanceUtil

class MyEvaluationSummaryAdapter(layout: Int) :
    BaseQuickAdapter<MyEvaluationSummaryListBean, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: MyEvaluationSummaryListBean) {
        helper.setText(R.id.evaluation_name_tv, item.evaluationName)
        val stateTv = helper.getView<TextView>(R.id.state_tv)
        val button = helper.getView<TextView>(R.id.btn_evaluation)
        val line = helper.getView<View>(R.id.line_view)
        stateTv.text = item.resultStatus
        // Only "未确认" shows the divider and the button, with its label taken from a string
        // resource. The else branch hides both so recycled rows don't keep them.
        if (item.resultStatus == "未确认") {
            line.visibility = View.VISIBLE
            button.visibility = View.VISIBLE
            button.text = I18Utils.getString(mContext, R.string.app_abtk)
        } else {
            line.visibility = View.GONE
            button.visibility = View.GONE
        }
        val typeTv = helper.getView<TextView>(R.id.evaluation_type_tv)
        val timeTv = helper.getView<TextView>(R.id.evaluation_time_tv)
        // Both text views are passed in, and the utility decides how the type and the year/month
        // appear in them.
        PlanPerformanceUtil.setPlanTimeInfo(
            typeTv,
            timeTv,
            item.evaluationType,
            item.evaluationTimeYear,
            item.evaluationTimeMonth
        )
    }
}
