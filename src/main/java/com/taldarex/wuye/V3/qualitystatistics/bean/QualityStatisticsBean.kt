/*
 * One quality statistics row. Each field is nullable and defaults to empty or zero.
 */
package com.taldarex.wuye.V3.qualitystatistics.bean

data class QualityStatisticsBean(
    var billId: String? = "",
    var billName: String? = "",
    var finishNum: Int? = 0,
    var finishRate: Double? = 0.0,
    var grade: Double? = 0.0,
    var noFinishNum: Int? = 0,
    /**复检和未复检字段细项时才有，父列表的时候没有*/
    var notRectifiedNum: Int? = 0,
    var rectifiedNum: Int? = 0,
    var total: Int? = 0
)
