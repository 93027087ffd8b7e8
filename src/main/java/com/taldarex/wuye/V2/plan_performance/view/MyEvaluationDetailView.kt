/*
 * Screen callbacks for an evaluation detail: the loaded FindMyDetailBean, then string results from
 * submitting, saving temporarily and calculating the score.
 */
package com.taldarex.wuye.V2.plan_performance.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.plan_performance.bean.FindMyDetailBean

interface MyEvaluationDetailView : BaseView {
    fun getMyEvaluationDetail(data : FindMyDetailBean)
    fun submitScore(data : String)
    fun tempSave(data : String)
    fun calculateScore(data : String)
}
