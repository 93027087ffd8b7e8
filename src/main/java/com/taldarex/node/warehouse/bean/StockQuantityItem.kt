/*
 * Holds one stock item's descriptive and pricing fields; every field is nullable and defaults to
 * null, so a record can be built with any subset filled.
 */
package com.taldarex.node.warehouse.bean

data class StockQuantityItem(
    val brand: String? =null,
    val id: String? =null,
    val invTypeCode: String? =null,
    val invTypeName: String? =null,
    val inventoryDocCode: String? =null,
    val inventoryDocName: String? =null,
    val price: Double? =null,
    val spec: String? =null,
    val taxPrice: Double? =null,
    val unitPrimaryName: String? =null
)
