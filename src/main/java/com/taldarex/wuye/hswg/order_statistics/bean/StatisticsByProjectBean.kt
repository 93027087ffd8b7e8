/*
 * Holds one project's order statistics as nullable vars defaulting to zero or an empty string.
 */
package com.taldarex.wuye.hswg.order_statistics.bean

data class StatisticsByProjectBean(
    var completeCount: Int? = 0,
    var completeRate: String? = "",
    var projectId: String? = "",
    var projectName: String? = "",
    var satisfactionCount: Int? = 0,
    var satisfactionRate: String? = "",
    var total: Int? = 0,
    var unCompleteCount: Int? = 0,
    var visitRate: String? = "",
    var visitSuccessCount: Int? = 0
)
