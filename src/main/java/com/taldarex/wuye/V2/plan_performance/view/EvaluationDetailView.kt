/*
 * Screen callbacks for an evaluation's detail page: getEvaluationDetail receives the loaded bean,
 * and afresh receives a nullable string.
 */
package com.taldarex.wuye.V2.plan_performance.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.plan_performance.bean.EvaluationDetailBean

/**
 * @description 0分评估-评估详情
 */
interface EvaluationDetailView : BaseView {
    fun getEvaluationDetail(data : EvaluationDetailBean)
    fun afresh(data:String?)
}
