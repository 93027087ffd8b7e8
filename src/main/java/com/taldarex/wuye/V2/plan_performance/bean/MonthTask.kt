/*
 * Holds a month's completed and total task counts, both nullable and defaulting to zero.
 */
package com.taldarex.wuye.V2.plan_performance.bean

data class MonthTask(
        var completedNum: Int?=0,
        var total: Int?=0
)
