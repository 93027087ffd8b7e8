/*
 * Holds one inventory document record, where every field except the checked flag is read-only,
 * nullable and defaults to null.
 */
package com.taldarex.node.warehouse.bean

/**
 * checked is a constructor property, so it is part of the generated equals and hashCode: two
 * records that differ only in checked compare unequal.
 */
data class InventoryDoc( override var checked: Boolean = false,
                         val brand: String? = null,
                         val inventoryDocCode: String? = null,
                         val inventoryDocId: String? = null,
                         val inventoryDocName: String? = null,
                         val inventoryTypeId: String? = null,
                         val price: Double? = null,
                         val spec: String? = null,
                         val taxPrice: Double? = null,
                         val totalQuantity: Double? = null,
                         val unitPrimaryId: String? = null,
                         val unitPrimaryName: String? = null,
                         val usableQuantity: Double? = null) : IChecked
