/*
 * Binds each EvaluationListBean to a row. Type and time go through
 * PlanPerformanceUtil.setPlanTimeInfo, and then name, type, launch user and launch time are
 * written as plain text.
 */
package com.taldarex.wuye.V2.plan_performance.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.V2.plan_performance.bean.EvaluationListBean
import com.taldarex.wuye.V2.plan_performance.util.PlanPerformanceUtil

/***
 *
 *评价  列表
 * */
class EvaluationListAdapter(layout: Int) : BaseQuickAdapter<EvaluationListBean, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: EvaluationListBean) {
        PlanPerformanceUtil.setPlanTimeInfo(helper.getView<TextView>(R.id.evaluation_type_tv),
            helper.getView<TextView>(R.id.evaluationTime_tv),
            item.evaluationType,
            item.evaluationTimeYear,
            item.evaluationTimeMonth)
        helper.setText(R.id.evaluation_name_tv, item.evaluationName)
        // This runs after setPlanTimeInfo, so the type view ends up holding item.evaluationType,
        // whatever that helper wrote into it.
        helper.setText(R.id.evaluation_type_tv, item.evaluationType)
        helper.setText(R.id.launchUserName_tv, item.launchUserName)
        helper.setText(R.id.launchTime_tv, item.launchTime)

    }
}
