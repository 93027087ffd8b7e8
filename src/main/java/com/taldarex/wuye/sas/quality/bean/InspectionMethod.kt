package com.taldarex.wuye.sas.quality.bean

/**
 * 任务验收设置
 */
data class InspectionMethod(
    var enableQrOrNfc: Boolean? = false,
    var projects: List<ProjectBaseItem>? = null
)
