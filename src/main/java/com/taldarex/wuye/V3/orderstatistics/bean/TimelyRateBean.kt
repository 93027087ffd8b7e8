/*
 * Holds the counts of timely and untimely items; both are nullable and default to zero.
 */
package com.taldarex.wuye.V3.orderstatistics.bean

data class TimelyRateBean(
    var timelyNum: Int? = 0,
    var unTimelyNum: Int? = 0
)
