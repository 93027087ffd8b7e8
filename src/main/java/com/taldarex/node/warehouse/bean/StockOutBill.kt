/*
 * Holds one stock-out bill as an immutable value; every field is nullable and defaults to null, so
 * a bill can be built from any subset of fields.
 */
package com.taldarex.node.warehouse.bean

/**
 * Equality, hashCode and copy cover all fourteen fields; dates and state stay as unparsed strings.
 */
data class StockOutBill(
        val auditDt: String? = null,
        val audited: Boolean? = null,
        val auditorName: String? = null,
        val code: String? = null, //单号
        val memo: String? = null,
        val orgName: String? = null, //部门
        val preparedDt: String? = null,
        val preparedName: String? = null,
        val receiptorName: String? = null, //领料人
        val state: String? = null,
        val stockOutBillId: String? = null,//出库单id
        val stockOutDate: String? = null,
        val stockOutType: String? = null,
        val storeHouseName: String? = null//仓库
)
