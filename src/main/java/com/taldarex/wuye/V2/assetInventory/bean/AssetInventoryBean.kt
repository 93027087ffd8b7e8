/*
 * Holds one asset inventory record. Only id is non-null, so every other field may be null, and
 * AssetInventoryAdapter shows name, orgName and both dates directly.
 */
package com.taldarex.wuye.V2.assetInventory.bean

data class AssetInventoryBean(
        val createDatetime: String?,
        val createId: String?,
        val createName: String?,
        val endDate: String?,
        val id: String,
        val inventoryDate: String?,
        val memo: String?,
        val name: String?,
        val operatorId: String?,
        val operatorName: String?,
        val orgId: String?,
        val orgName: String?,
        val result: String?,
        val startDate: String?,
        val state: String?,
        val tenantId: String?
)
