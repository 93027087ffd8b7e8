/*
 * Holds a storehouse's settings with empty-string or false defaults; its one method reads the
 * inbound pricing manner to decide whether prices include tax.
 */
package com.taldarex.node.warehouse.bean

data class StoreHouseSetting(
    val addr: String? ="",
    val allowTransfer: Boolean=false,
    val code: String?="",
    val createDt: String?="",
    val id: String="",
    val memo: String?="",
    val name: String?="",
    val orgId: String?= "",
    val orgName: String?="",
    val seal: Boolean?=false,
    val storeInPriceManner: String="",
    val storeOutPricingManner: String="",
    val tenantId: String?=""
) {
    /**
     * True only on an exact match with the literal; the empty default gives false, and
     * storeOutPricingManner is never consulted.
     */
    fun getIncludingTax():Boolean{
        return storeInPriceManner == "含税单价"
    }
}
