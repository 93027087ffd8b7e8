/*
 * Serializable material record whose fields default to empty or zero; each instance owns a fresh
 * InventoryTotalPrice. Equality and hashing use only id, name, code, price and tax price, so
 * records differing only in memo, quantity, stock levels, selection or totals count as the same in
 * sets and maps.
 */
package com.taldarex.wuye.V2.works.work_order.bean

import java.io.Serializable
import java.util.Objects

data class InventoryDocBean
/**
 * 仓库物料BEAN类
 * ["inventoryDocId":"09종","cheked":"false","brand":"z","inventoryTypeId":"1001","usableQuantity":20.00,"memo":"b",
 * "quantity":"3","spec":"w","totalQuantity":30.00,"inventoryDocCode":"us111","price":20.00,"taxPrice":30,
 * "unitPrimaryId":"1","unitPrimaryName":"个","inventoryDocName":"洗衣液"]
 */(
    //出入库申请的备注
    var memo: String = "",
    /**
     * 品牌
     */
    var brand: String = "",
    /**
     * 物料编号
     */
    var inventoryDocCode: String = "",
    /**
     * 物料id
     */
    var inventoryDocId: String = "",
    //物料名称
    var inventoryDocName: String = "",
    //物料分类的id
    var inventoryTypeId: String = "",
    /**
     * 单价
     */
    var price: Double = 0.0,
    /**
     * 规格
     */
    var spec: String = "",
    /**
     * 含税单价
     */
    var taxPrice: Double = 0.0,
    /**
     * 单位id
     */
    var unitPrimaryId: String = "",
    //单位名称
    var unitPrimaryName: String = "",
    /**
     * 可用库存
     */
    var usableQuantity: Float = 0f,
    /**
     * 总库存
     */
    var totalQuantity: Float = 0f,
    /**
     * 是否选中物料
     */
    var cheked: Boolean = false,
    /**
     * 实际出入库数量
     */
    var quantity: String = "",
    /**
     * 每个物料对于总价的封装类
     */
    var inventoryTotalPrice: InventoryTotalPrice = InventoryTotalPrice(),
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // javaClass must match exactly, so null and subclass instances are never equal.
        if (null == other || javaClass != other.javaClass) {
            return false
        }
        val that = other as InventoryDocBean
        // Returns false at the first mismatching field; both Double fields compare by value, so
        // 20.0 and 20.00 match.
        return if (inventoryDocId != that.inventoryDocId) {
            false
        } else if (price != that.price) {
            false
        } else if (inventoryDocName != that.inventoryDocName) {
            false
        } else if (taxPrice != that.taxPrice) {
            false
        } else inventoryDocCode == that.inventoryDocCode
    }

    // Hashes exactly the fields equals compares, so equal records hash alike; changing one while
    // the record sits in a HashSet or as a map key breaks lookup.
    override fun hashCode(): Int {
        return Objects.hash(inventoryDocId, price, inventoryDocName, taxPrice, inventoryDocCode)
    }
}
