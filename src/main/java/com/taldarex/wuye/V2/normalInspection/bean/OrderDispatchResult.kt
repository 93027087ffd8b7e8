/*
 * Pairs a status string with an integer position, defaulting to empty and 0.
 */
package com.taldarex.wuye.V2.normalInspection.bean

data class OrderDispatchResult(
    var status: String = "",
    var position: Int = 0
)
