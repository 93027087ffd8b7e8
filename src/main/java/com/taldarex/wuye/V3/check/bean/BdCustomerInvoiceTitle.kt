/*
 * Holds a customer's invoice title details, such as title, code, bank, account, address and
 * contact fields. All fields are nullable and default to null, and the class is Serializable, so
 * it can go into an Intent extra or Bundle.
 */
package com.taldarex.wuye.V3.check.bean

import java.io.Serializable

data class BdCustomerInvoiceTitle(
    val address: String? = null,
    val bank: String? = null,
    val bankAccount: String? = null,
    val code: String? = null,
    val customerEmail: String? = null,
    val customerId: String? = null,
    val customerPhone: String? = null,
    val id: String? = null,
    val ifDefault: Boolean? = null,
    val phone: String? = null,
    val property: String? = null,
    val title: String? = null,
    val type: String? = null
) : Serializable
