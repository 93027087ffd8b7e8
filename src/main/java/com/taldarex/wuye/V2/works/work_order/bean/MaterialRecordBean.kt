/*
 * Holds one material record as a plain mutable value with no logic, so its amounts, prices and tax
 * figures are only what a caller sets and are never derived from each other here.
 */
package com.taldarex.wuye.V2.works.work_order.bean

/**
 * Every property defaults to an empty string or zero, so the JVM also gets a no-argument
 * constructor; equals, hashCode and copy cover all 28 properties, and quantity is text while price
 * and tax values are Doubles.
 */
data class MaterialRecordBean(
    var amount: Double = 0.0,
    var billDetailId: String = "",
    var billId: String = "",
    var id: String = "",
    var indexNo: Int = 0,
    var invTypeId: String = "",
    var inventoryDocCode: String = "",
    var inventoryDocId: String = "",
    var inventoryDocName: String = "",
    var memo: String = "",
    var outUseId: String = "",
    var outUseName: String = "",
    var price: Double = 0.0,
    var quantity: String = "",
    var spec: String = "",
    var stockOutBillClauseId: String = "",
    var stockOutBillCode: String = "",
    var stockOutBillId: String = "",
    var storeHouseId: String = "",
    var taxAmount: Double = 0.0,
    var taxPrice: Double = 0.0,
    var taxRate: Int = 0,
    var taxes: Double = 0.0,
    var tenantId: String = "",
    var unitPrimaryId: String = "",
    var unitPrimaryName: String = "",
    var useRangeId: String = "",
    var useRangeName: String = ""
)
