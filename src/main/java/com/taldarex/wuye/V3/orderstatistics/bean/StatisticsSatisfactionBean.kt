/*
 * Holds the number of ratings at each level from one to five; each count is nullable and defaults
 * to zero.
 */
package com.taldarex.wuye.V3.orderstatistics.bean

data class StatisticsSatisfactionBean (
    var fiveNum: Int? = 0,
    var fourNum: Int? = 0,
    var oneNum: Int? = 0,
    var threeNum: Int? = 0,
    var twoNum: Int? = 0
)
