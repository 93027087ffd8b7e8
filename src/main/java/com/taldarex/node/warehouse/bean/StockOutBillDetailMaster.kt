/*
 * Holds one detail row as a flat set of optional text and number values, covering quantities,
 * prices, tax figures, unit and use; nothing here computes, checks or links those values.
 */
package com.taldarex.node.warehouse.bean

/**
 * Every property is nullable and defaults to null, so callers may pass any subset by name, and
 * equals, hashCode and copy cover all of them.
 */
data class StockOutBillDetailMaster(
    val amount: Double? = null,
    val indexNo: Int? = null,
    val invTypeId: String? = null,
    val inventoryDocCode: String? = null,
    val inventoryDocId: String? = null,
    val inventoryDocName: String? = null,
    val memo: String? = null,
    val outUseDictId: String? = null,
    val outUseDictName: String? = null,
    val outUseId: String? = null,
    val outUseName: String? = null,
    val price: Double? = null,
    val quantity: Double? = null,
    val redQuantity: Double? = null,
    val spec: String? = null,
    val stockOutBillClauseId: String? = null,
    val taxAmount: Double? = null,
    val taxPrice: Double? = null,
    val taxRate: Double? = null,
    val taxes: Double? = null,
    val unitPrimaryId: String? = null,
    val unitPrimaryName: String? = null,
    val useRangeId: String? = null,
    val useRangeName: String? = null
)
