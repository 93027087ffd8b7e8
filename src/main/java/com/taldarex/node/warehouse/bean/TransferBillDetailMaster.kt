/*
 * Immutable value holder for one detail row's quantity, price, tax and unit fields; every property
 * is nullable and defaults to null, so partial data still constructs.
 */
package com.taldarex.node.warehouse.bean

/**
 * As a data class, equals, hashCode and copy cover all sixteen properties; nothing checks
 * consistency, so amount need not equal price times quantity.
 */
data class TransferBillDetailMaster(
    val amount: Double?=null,
    val indexNo: Int?=null,
    val invTypeId: String?=null,
    val inventoryDocCode: String?=null,
    val inventoryDocId: String?=null,
    val inventoryDocName: String?=null,
    val memo: String?=null,
    val price: Double?=null,
    val quantity: Double?=null,
    val spec: String?=null,
    val taxAmount: Double?=null,
    val taxPrice: Double?=null,
    val taxRate: Double?=null,
    val taxes: Double?=null,
    val unitPrimaryId: String?=null,
    val unitPrimaryName: String?=null
)
