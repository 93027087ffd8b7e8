/*
 * Pairs a work order state string with a ready flag, both defaulted.
 */
package com.taldarex.wuye.V2.works.work_order.bean

data class WorkOrderState(
    var state:String = "",
    var ready:Boolean = false
)
