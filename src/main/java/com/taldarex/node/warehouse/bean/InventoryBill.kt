/*
 * Immutable record of one inventory bill, with ids, names and dates all held as nullable strings.
 */
package com.taldarex.node.warehouse.bean

/**
 * Every field defaults to null except auditState, which is non-null and defaults to an empty
 * string, so it can be read without a null check.
 */
data class InventoryBill(
    val auditId: String?=null,
    val auditName: String?=null,
    val auditState: String="",
    val checkId: String?=null,
    val checkName: String?=null,
    val code: String?=null,
    val endDate: String?=null,
    val id: String?=null,
    val orgId: String?=null,
    val orgName: String?=null,
    val preparerDate: String?=null,
    val preparerId: String?=null,
    val preparerName: String?=null,
    val remark: String?=null,
    val startDate: String?=null,
    val stockInId: String?=null,
    val stockOutId: String?=null,
    val storeHouseId: String?=null,
    val storeHouseName: String?=null,
    val tenantId: String?=null
)
