package com.taldarex.node.warehouse.bean

/**
 * 调拨单详情
 */
data class TransferBillDetail(
    val approvalProcess: Boolean? = null,
    val auditDt: String? = null,
    val audited: Boolean? = null,
    val auditorName: String? = null,//审核人
    val bringDate: String? = null,
    val clauses: MutableList<TransferBillDetailMaster>? = null,
    val code: String? = null,
    val memo: String? = null,
    val modificationDt: String? = null,
    val modifierName: String? = null,
    val orgInId: String? = null,
    val orgInName: String? = null,
    val orgOutId: String? = null,
    val orgOutName: String? = null,
    val preparedDt: String? = null,
    val preparedName: String? = null,
    val printNum: Int? = null,
    val state: String? = null,//单据状态
    val storeHouseInId: String? = null,
    val storeHouseInName: String? = null,
    val storeHouseOutId: String? = null,
    val storeHouseOutName: String? = null,

    val transferId: String? = null,
    var totalQuantity: Double? = null,//合计数量
    var totalTaxAmount : Double? = null //合计金额
)
