/*
 * Holds one customer's accrued and uncollected fee totals, with a per-fee-item breakdown in
 * details.
 */
package com.taldarex.wuye.V2.works.work_order.bean

import java.io.Serializable

data class AmountOnFeeItem(
    var accrued: Double? = null,
    var customerId: String? = null,
    var customerName: String? = null,
    var details: List<FeeItemDetail>? = null,
    var uncollected: Double? = null,
    var unpaidCostIds: List<String>? = null,
) : Serializable
