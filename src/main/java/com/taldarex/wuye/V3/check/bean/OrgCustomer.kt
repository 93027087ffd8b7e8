/*
 * Groups a customer's invoice title, business info and customer record, all nullable. Gson fills
 * orgCustomer from either the "orgCustomer" or the "customer" JSON key.
 */
package com.taldarex.wuye.V3.check.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OrgCustomer(
    val bdCustomerInvoiceTitle: BdCustomerInvoiceTitle? = null,
    val businessInfo: BusinessInfo? = null,
    @SerializedName(value = "orgCustomer", alternate = ["customer"])
    val orgCustomer: OrgCustomerInfo? = null
) : Serializable
