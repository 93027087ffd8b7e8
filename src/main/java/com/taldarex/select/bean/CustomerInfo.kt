/*
 * Groups business details, a Customer and a project name; projectName defaults to empty, not null.
 */
package com.taldarex.select.bean

import java.io.Serializable

data class CustomerInfo(
    val businessInfo: BusinessInfo?=null,
    val customer: Customer?=null,
    val projectName: String?=""
):Serializable
