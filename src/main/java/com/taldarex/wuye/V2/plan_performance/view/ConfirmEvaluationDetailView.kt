/*
 * Screen callback that receives the nullable string result of confirming an evaluation.
 */
package com.taldarex.wuye.V2.plan_performance.view

import com.taldarex.base.base.BaseView

interface ConfirmEvaluationDetailView : BaseView {
    fun updateEvaluationResult(data:String?)
}
