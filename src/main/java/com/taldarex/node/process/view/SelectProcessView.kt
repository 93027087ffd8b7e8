package com.taldarex.node.process.view

import com.taldarex.base.base.BaseView
import com.taldarex.node.process.bean.ProcessType

/**
 * Receives process type tree nodes; data may be null.
 */
interface SelectProcessView : BaseView {


    fun getProcessTypeTree(data: MutableList<ProcessType>?)
}
