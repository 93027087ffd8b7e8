/*
 * Holds one work type's order counts and completion rate as nullable defaulted vars.
 */
package com.taldarex.wuye.hswg.order_statistics.bean

data class StatisticsByTypeBean(
    var completeCount: Int? = 0,
    var completeRate: String? = "",
    var prepareBeginCount: Int? = 0,
    var processingCount: Int? = 0,
    var total: Int? = 0,
    var workTypeParentId: String? = "",
    var workTypeParentName: String? = "",
    var workTypeSecondId: String? = "",
    var workTypeSecondName: String? = ""
)
