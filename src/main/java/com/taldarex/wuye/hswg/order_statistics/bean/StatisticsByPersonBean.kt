/*
 * Holds one receiver's order statistics row. Every field is nullable and defaults to zero or an
 * empty string.
 */
package com.taldarex.wuye.hswg.order_statistics.bean

data class StatisticsByPersonBean(
        var completeCount: Int? = 0,
        var completeRate: String? = "",
        var prepareBeginCount: Int? = 0,
        var processingCount: Int? = 0,
        var receiverId: String? = "",
        var receiverName: String? = "",
        var total: Int? = 0
)
