/*
 * Wraps an inventory document with an editable quantity, starting at one, and text notes.
 */
package com.taldarex.node.warehouse.bean

data class InventoryDocOut(
        val data : InventoryDoc,
        var quantity: Int=1,
        var useTo:String = "",
        var memo:String = ""
)
