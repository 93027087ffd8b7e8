package com.taldarex.node.warehouse.bean

/**  出库基础设置
 * @param amountAdjustable  金额可调整
 * @param companyManageDocType  保存时是否验证供应商存证开关
 * @param id  基础设置id
 * @param inStoreSaveAfterToAudit   入库保存后直接审核开关
 * @param outStoreSaveAfterToAudit  出库保存后直接审核开关
 * @param priceAssociatedBudget  单价与预算关联开关
 * @param priceDecimalsLength  单价小数规则
 * @param quantityDecimalsLength  数量小数规则
 * @param taxPriceDecimalsLength  含税单价小数规则
 * @param tenantId  租户id
 * */
data class BaseSetBS(
    val amountAdjustable: String? = "",
    val companyManageDocType: Boolean? = false,
    val id: String = "", //全局id
    val inStoreSaveAfterToAudit: Boolean? = false,
    val outStoreSaveAfterToAudit: Boolean? = false,
    val priceAssociatedBudget: Boolean? = false,
    val priceDecimalsLength: Int = 2, //默认保留小数位2
    val quantityDecimalsLength: Int = 2,  //默认保留小数位2
    val taxPriceDecimalsLength: Int = 2, //默认保留小数位2
    val tenantId: String? = ""
)
