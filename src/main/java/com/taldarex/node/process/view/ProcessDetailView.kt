package com.taldarex.node.process.view

import com.taldarex.node.process.bean.ProcessType

/**
 * Process type tree callbacks plus the detail of a single type.
 */
interface ProcessDetailView : SelectProcessView{

    fun getProcessTypeDetail(data: ProcessType?)

}
