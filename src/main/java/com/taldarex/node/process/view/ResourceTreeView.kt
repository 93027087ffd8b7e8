package com.taldarex.node.process.view

import com.taldarex.base.base.BaseView
import com.taldarex.node.process.bean.ResourceTree

/**
 * Receives resource tree nodes; data may be null.
 */
interface ResourceTreeView : BaseView {

    fun getResourceData(data: MutableList<ResourceTree>?)
}
