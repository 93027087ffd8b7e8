/*
 * Mutable, serializable running totals of a stock bill's quantity, amounts and taxes.
 */
package com.taldarex.node.warehouse.bean

import java.io.Serializable

data class StockBillTotal(
    var totalAmount: Double = 0.0,//合计金额.未税金额合计
    var totalQuantity: Double = 0.0,//数量合计
    var totalTaxAmount: Double = 0.0,//	含税合计
    var totalTaxes: Double = 0.0//	合计税额
) : Serializable {
    /**
     * Zeroes all four totals in place, so one instance can be reused.
     */
    fun reset() {
        totalAmount = 0.0
        totalQuantity = 0.0
        totalTaxAmount = 0.0
        totalTaxes = 0.0
    }
}
