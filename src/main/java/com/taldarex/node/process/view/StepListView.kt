package com.taldarex.node.process.view

import com.taldarex.base.base.BaseView
import com.taldarex.node.process.bean.StepBean

/**
 * Unlike the other callbacks, the list here is non-null, so pass an empty list.
 */
interface StepListView : BaseView {

    fun enableSteps(data : MutableList<StepBean>)
}
