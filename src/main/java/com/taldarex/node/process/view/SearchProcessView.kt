/*
 * Extends the process selection view with a callback for one process type's detail.
 */
package com.taldarex.node.process.view

import com.taldarex.node.process.bean.ProcessType

interface SearchProcessView : SelectProcessView{

    fun getProcessTypeDetail(data: ProcessType?)

}
