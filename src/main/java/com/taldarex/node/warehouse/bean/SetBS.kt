/*
 * Holds one tenant's stock settings: auto-audit flags for in and out bills, price options and
 * decimal-place counts, with nullable fields defaulting to empty or false.
 */
package com.taldarex.node.warehouse.bean

data class SetBS(
    val amountAdjustable: String? = "",//金额自动调整
    val companyManageDocType: Boolean? = false,//是否区分公司管理单据分类
    val id: String = "",
    val inStoreSaveAfterToAudit: Boolean? = false,//入库单保存后即审核
    val outStoreSaveAfterToAudit: Boolean? = false,//出库单保存后即审核
    val priceAssociatedBudget: Boolean? = false,//单价参照单据预算单价
    val priceDecimalsLength: Int = 0,//单价小数位数
    val quantityDecimalsLength: Int = 0,//数量小数位数
    val taxPriceDecimalsLength: Int = 0,//含税单价小数位数
    val tenantId: String? = ""
)
