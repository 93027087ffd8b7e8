/*
 * Holds one pricing-manner record as mutable fields; strings default to empty and flags to false,
 * so a default-built instance has no null values.
 */
package com.taldarex.wuye.V2.works.work_order.bean

data class PricingMannerBean(
    var addr: String = "",
    var allowTransfer: Boolean = false,
    var code: String = "",
    var createDt: String ="",
    var id: String = "",
    var memo: String = "",
    var name: String = "",
    var orgId: String = "",
    var orgName: String = "",
    var seal: Boolean = false,
    var storeInPriceManner: String = "",
    var storeOutPricingManner: String = "",
    var tenantId: String = ""
)
