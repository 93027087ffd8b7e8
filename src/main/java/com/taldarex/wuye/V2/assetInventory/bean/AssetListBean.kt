/*
 * Holds one listed asset, with its bill id, code, address, result and reason as nullable strings.
 */
package com.taldarex.wuye.V2.assetInventory.bean

/**
 * Only id is non-nullable, so every instance needs one.
 */
data class AssetListBean(
    var address: String?,
    var assetInventoryBillId: String?,
    var id: String,
    var memo: String?,
    var propertyCode: String?,
    var reason: String?,
    var result: String?,
    var sourceId: String?,
    var type: String?
)
