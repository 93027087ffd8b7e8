package com.taldarex.node.warehouse.bean

/**
 *  转移单
 */
data class TransferBill(
    //审核日期
    val auditDt: String? = null,
    val audited: Boolean? = null,
    //审核人
    val auditorName: String? = null,
    //搬动日期
    val bringDate: String? = null,
    val code: String? = null,
    val memo: String? = null,
    //转入公司
    val orgInName: String? = null,
    //转出公司
    val orgOutName: String? = null,
    //制单日期
    val preparedDt: String? = null,
    //制单人
    val preparedName: String? = null,
    //状态
    val state: String? = null,
    //仓库（转入）
    val storeHouseInName: String? = null,
    //仓库（转出）
    val storeHouseOutName: String? = null,
    val transferId: String? = null
)
