/*
 * Holds one stock-in bill detail row in which every field is nullable and defaults to null, so any
 * subset of values can be supplied when constructing it.
 */
package com.taldarex.node.warehouse.bean

/**
 * As a data class, its equality, hashCode, toString and copy use every property listed here.
 */
data class StockInBillDetailMaster(
	val amount: Double? = null,
	val id: String? = null,
	val indexNo: Int? = null,
	val inventoryDocCode: String? = null,
	val inventoryDocId: String? = null,
	val inventoryDocName: String? = null,
	val inventoryDocSpec: String? = null,
	val inventoryTypeId: String? = null,
	val memo: String? = null,
	val price: Double? = null,
	val producedDt: String? = null,
	val purchaseId: String? = null,
	val quantity: Double? = null,
	val redQuantity: Double? = null,
	val taxAmount: Double? = null,
	val taxPrice: Double? = null,
	val taxRate: Double? = null,
	val taxes: Double? = null,
	val totalQuantity: Double? = null,
	val unitPrimaryId: String? = null,
	val unitPrimaryName: String? = null,
	val usableQuantity: Double? = null
)
