/*
 * Binds MyEvaluationListBean rows with time, type, name, method, evaluated person and
 * organisation. One shared status field decides, for every row at once, whether the evaluate
 * button and its divider line are shown. The owner sets status and must refresh the list so that
 * rows already on screen rebind with the new value.
 */
package com.taldarex.wuye.V2.plan_performance.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.plan_performance.bean.MyEvaluationListBean
import com.taldarex.wuye.V2.plan_performance.util.PlanPerformanceUtil

/***
 *
 * 我的评价  adapter
 * */
class MyEvaluationAdapter(layout:Int) : BaseQuickAdapter<MyEvaluationListBean, BaseViewHolder>(layout) {
    /**
     * The value is compared with localized strings at bind time, so it must be set from the same
     * I18Utils strings. It starts at the app_adto text, which shows the button.
     */
    var status: String = I18Utils.getString(null, R.string.app_adto)
    override fun convert(helper: BaseViewHolder, item: MyEvaluationListBean) {
        // 时间和类型
        PlanPerformanceUtil.setPlanTimeInfo(helper.getView<TextView>(R.id.evaluation_type_tv), helper.getView<TextView>(R.id.evaluation_time_tv),
            item.evaluationType, item.evaluationTimeYear, item.evaluationTimeMonth)
        // 名字
        helper.setText(R.id.evaluation_name_tv, item.evaluationName)
        // 方式
        helper.setText(R.id.evaluation_method_tv, item.evaluationMode)
        // 被考核人
        helper.setText(R.id.evaluation_person_name_tv, item.evaluatedPersonName)
        // 所属组织
        helper.setText(R.id.evaluation_org_tv, item.evaluatedPersonDeptName)

        val btnLine: View = helper.getView(R.id.btn_line)
        // 按钮
        val btnEvaluation = helper.getView<TextView>(R.id.btn_evaluation)


        // This when has no else, so a status that matches neither string leaves the button and
        // line with whatever visibility the recycled row already had.
        when (status) {
            I18Utils.getString(null, R.string.app_adto) ->{
                btnLine.visibility = View.VISIBLE
                btnEvaluation.visibility = View.VISIBLE
                // In the app_adto case both views are shown and the button takes the exam_hint
                // text.
                btnEvaluation.text = I18Utils.getString(null, R.string.exam_hint)
            }
            I18Utils.getString(null, R.string.app_adtr) -> {
                btnLine.visibility = View.GONE
                btnEvaluation.visibility = View.GONE
            }
        }

    }
}
