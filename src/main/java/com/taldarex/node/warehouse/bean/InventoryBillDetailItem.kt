/*
 * Holds one line of a stock-count bill, pairing an item's book quantity and amount with the
 * counted physical quantity and amount and their difference.
 */
package com.taldarex.node.warehouse.bean

/**
 * Only gapQuantity, realityQuantity and remark are var, so the counted values can be edited in
 * place; since they sit in the primary constructor, changing them also changes equals and
 * hashCode.
 */
data class InventoryBillDetailItem(
        val accountMoney: Double? = null, //账面金额
        val accountQuantity: Double = 0.0,//账面数量
        val brand: String? = null,
        val gapMoney: Double? = null,//差异金额
        var gapQuantity: Double = 0.0,//"盘亏数量"
        val id: String? = null,
        val inventoryCode: String? = null,//编码
        val inventoryDocId: String? = null,
        val inventoryName: String? = null, //存货名称
        val priceBfTax: Double? = null,//不含税成本
        val priceInTax: Double? = null,//含税成本
        val realityMoney: Double? = null,//实物金额
        var realityQuantity: Double? = 0.0,//实受数量
        var remark:String?=null,//备注
        val spec: String? = null,//"规格"
        val stockCheckBillId: String? = null,
        val taxRate: Double? = null, //税率
        val tenantId: String? = null,
        val unitPrimaryId: String? = null, //计量单位
        val unitPrimaryName: String? = null //计量单位名称

) {

}
