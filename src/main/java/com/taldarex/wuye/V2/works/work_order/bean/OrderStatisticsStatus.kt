/*
 * Pairs a status label with its count and an Int background value.
 */
package com.taldarex.wuye.V2.works.work_order.bean

data class OrderStatisticsStatus(
    var status:String,
    var num:Int,
    var bg:Int
)
