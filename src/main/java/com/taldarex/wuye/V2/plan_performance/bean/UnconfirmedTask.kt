package com.taldarex.wuye.V2.plan_performance.bean

/**
 * 未确认任务
 */
data class UnconfirmedTask(
    var completedNum: Int? = 0,
    var total: Int? = 0
)
