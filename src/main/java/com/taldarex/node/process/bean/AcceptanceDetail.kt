package com.taldarex.node.process.bean

import java.io.Serializable

/**
 * 房间验收记录
 */
data class AcceptanceDetail(
    var clickSteps: StepBean? = null,           //点击的阶段
    var currentSteps: StepBean? = null,         //当前阶段
    var houseNameDetail: String? = "",
    var typeNameDetail: String? = "",
    var projectId: String? = "",
    var buildId: String? = "",
    var unitId: String? = "",
    var floorId: String? = "",
    var houseId: String? = "",
    var typeId: String? = "",
    var times: MutableList<AcceptanceTime>? = null
) : Serializable
