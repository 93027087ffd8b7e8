package com.taldarex.node.warehouse.bean

/**
 * Every property has a default, so an instance can be built with no arguments; all are nullable
 * except auditState, which starts as an empty string. Only detailPage and detailUp are var, so
 * those two item lists can be reassigned after construction, and the generated equals and copy
 * cover them too.
 */
data class InventoryBillDetail (
        val auditId: String? = null,
        val auditName: String? = null,
        val auditState: String = "",
        val checkId: String? = null,
        val checkName: String? = null,
        val code: String? = null,
        val endDate: String? = null,
        val id: String? = null,
        val orgId: String? = null,
        val orgName: String? = null,
        val preparerDate: String? = null,
        val preparerId: String? = null,
        val preparerName: String? = null,
        val remark: String? = null,
        val startDate: String? = null,
        val stockInId: String? = null,
        val stockOutId: String? = null,
        val storeHouseId: String? = null,
        val storeHouseName: String? = null,
        val tenantId: String? = null,
        var detailPage: List<InventoryBillDetailItem>? = null,
        var detailUp: List<InventoryBillDetailItem>? = null
)
