/*
 * View callback that receives the current step, or null, from an isStep request.
 */
package com.taldarex.node.process.view

import com.taldarex.base.base.BaseView
import com.taldarex.node.process.bean.StepBean

interface CurrentStepView : BaseView {

    fun isStep(data: StepBean?)
}
