/*
 * Carries an amount calculation's figures as nullable doubles, each null unless given.
 */
package com.taldarex.node.warehouse.bean

data class AmountCalculateResult(
    val amount: Double? = null,
    val price: Double? = null,
    val taxAmount: Double? = null,
    val taxPrice: Double? = null,
    val taxes: Double? = null,
    val taxRate: Double? = null,
)
