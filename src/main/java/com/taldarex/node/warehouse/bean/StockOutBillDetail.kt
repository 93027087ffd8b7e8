package com.taldarex.node.warehouse.bean

/**
 * @Description ：出库详情
 */
data class StockOutBillDetail(
    val approvalProcess: Boolean? = null,  // boolean，审批工作流
    val auditDt: String? = null,  // string，审核日期
    val audited: Boolean? = null,  // boolean，是否审核
    val auditorName: String? = null,  // string，审核人
    val clauses: List<StockOutBillDetailMaster>? = null, //主子表
    val code: String? = null,  // string, 单据编码
    val memo: String? = null,  // string,  备注
    val modificationDt: String? = null,   // ，最后修改日期
    val modifierName: String? = null,  // string，最后修改人
    val orgId: String? = null,  // string，实体主键
    val orgName: String? = null,  // string，主体
    val preparedDt: String? = null,  // ，制单日期
    val preparerName: String? = null,  // string，制单人
    val printNum: Int? = null,  // int  ，打印次数
    val receiptorId: String? = null,  // string，接收人ID
    val receiptorName: String? = null,  // string，接收人
    val receiveDeptId: String? = null,  // string，接收部门ID
    val receiveDeptName: String? = null,   // string，接收部门名称
    val sourceBillCode: String? = null,  // string，来源单据
    val sourceType: String? = null,   // string，来源类型
    val state: String? = null, //string, 单据状态
    val stockOutBillId: String? = null,  // string，出库单ID
    val stockOutDate: String? = null,   // ，出库日期
    val stockOutType: String? = null,  // string，出库类型
    val storeHouseId: String? = null,  // string，仓库ID
    val storeHouseName: String? = null,  // string，仓库名
    val totalAmount: Double? = null,  // number，总金额
    val totalQuantity: Double? = null,  //总计数量
    val totalTaxAmount: Double? = null,  // number，含税总金额
    val totalTaxes: Double? = null  // number 合计税费
)
