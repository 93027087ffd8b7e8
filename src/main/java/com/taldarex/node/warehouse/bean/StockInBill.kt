package com.taldarex.node.warehouse.bean

/**
 * - description : 入库单列表
 */
data class StockInBill(
    val auditDt: String? = null,
    val audited: Boolean? = null,
    val auditorName: String? = null,
    val code: String? = null,
    val memo: String? = null,
    val orgName: String? = null,
    val preparedDt: String? = null,
    val preparedName: String? = null,
    val state: String? = null,
    val stockInBillId: String? = null,
    val stockInDate: String? = null,
    val stockInType: String? = null,
    val storeHouseName: String? = null
)
