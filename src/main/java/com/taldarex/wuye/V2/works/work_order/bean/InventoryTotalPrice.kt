/*
 * Serializable per-material price and tax totals, all zero by default, with an integer tax rate.
 */
package com.taldarex.wuye.V2.works.work_order.bean

import java.io.Serializable

data class InventoryTotalPrice(
    var amount: Double = 0.0,
    var price: Double = 0.0,
    var taxAmount: Double = 0.0,
    var taxPrice: Double = 0.0,
    var taxRate: Int = 0,
    var taxes: Double = 0.0,
) : Serializable
