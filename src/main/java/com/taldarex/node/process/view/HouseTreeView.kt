package com.taldarex.node.process.view

import com.taldarex.base.base.BaseView
import com.taldarex.node.process.bean.HouseTree

/**
 * Receives house tree nodes; data may be null.
 */
interface HouseTreeView : BaseView {

    fun getHouseData(data: MutableList<HouseTree>?)
}
