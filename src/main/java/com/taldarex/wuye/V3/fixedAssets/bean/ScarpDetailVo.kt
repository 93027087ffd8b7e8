/*
 * Immutable data holder for one asset entry linked by scarpRecordId and fixedAssetId. Every field
 * is a nullable string that defaults to null, so partial data still builds.
 */
package com.taldarex.wuye.V3.fixedAssets.bean

data class ScarpDetailVo(
    val assetCode: String? = null,
    val assetName: String? = null,
    val assetTypeName: String? = null,
    val brand: String? = null,
    val depositPoint: String? = null,
    val fixedAssetId: String? = null,
    val id: String? = null,
    val modelNumber: String? = null,
    val positionName: String? = null,
    val responsiblePerson: String? = null,
    val scarpRecordId: String? = null
)
