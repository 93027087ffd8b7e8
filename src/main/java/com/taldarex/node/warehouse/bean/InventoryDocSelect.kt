/*
 * Wraps an inventory document with editable entry fields, all held as strings.
 */
package com.taldarex.node.warehouse.bean

/**
 * Quantities, prices, amounts and taxes are text rather than numbers; only taxRate has a non-empty
 * default, "0.0".
 */
data class InventoryDocSelect(
        val data: InventoryDoc,
        var quantity:String="",
        var price:String="",
        var amount:String="",
        var taxPrice:String="",
        var taxAmount:String="",
        var taxRate:String="0.0",
        var taxes:String="",
        var createDate:String = "",
        var memo:String="",
        var useTo:String=""
)
