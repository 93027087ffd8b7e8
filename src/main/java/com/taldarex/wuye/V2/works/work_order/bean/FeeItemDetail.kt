/*
 * Gives the accrued and uncollected amounts and unpaid cost ids for one fee item.
 */
package com.taldarex.wuye.V2.works.work_order.bean

import java.io.Serializable

data class FeeItemDetail(
    var accrued: Double? = null,
    var feeItemName: String? = null,
    var uncollected: Double? = null,
    var unpaidCostIds: List<String>? = null,
) : Serializable
