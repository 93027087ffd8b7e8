/*
 * Holds one inventory record's details, with its dates, operator, organisation and result as
 * nullable strings.
 */
package com.taldarex.wuye.V2.assetInventory.bean

/**
 * Only state is non-nullable, so every instance needs a value for it.
 */
data class AssetInventoryDetail(
    var createDatetime: String?,
    var createId: String?,
    var createName: String?,
    var endDate: String?,
    var id: String?,
    var inventoryDate: String?,
    var memo: String?,
    var name: String?,
    var operatorId: String?,
    var operatorName: String?,
    var orgId: String?,
    var orgName: String?,
    var result: String?,
    var startDate: String?,
    var state: String,
    var tenantId: String?
)
