package com.taldarex.wuye.V2.plan_performance.bean

/**
 * 年度任务
 */
data class YearTask(
    var completedNum: Int? = 0,
    var total: Int? = 0
)
