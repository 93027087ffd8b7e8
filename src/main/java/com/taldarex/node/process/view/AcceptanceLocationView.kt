package com.taldarex.node.process.view

import com.taldarex.base.base.BaseView
import com.taldarex.node.process.bean.HouseRecord
import com.taldarex.node.process.bean.HouseTree

/**
 * Filled level by level: projects first, then buildings, then house records.
 */
interface AcceptanceLocationView : BaseView, StepListView,CurrentStepView {

    fun getProjectData(data: MutableList<HouseTree>?)

    fun getBuildData(data: MutableList<HouseTree>?)

    fun getHouseData(data: MutableList<HouseRecord>?)
}
