package com.taldarex.node.process.view

import com.taldarex.node.process.bean.AcceptanceDetail

/**
 * Detail screens also need the step list and the current step.
 */
interface AcceptanceDetailView : StepListView,CurrentStepView{

    fun queryAcceptanceDetail(data: MutableList<AcceptanceDetail>?)
}
