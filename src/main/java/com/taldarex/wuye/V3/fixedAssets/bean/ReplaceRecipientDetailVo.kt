/*
 * Holds one asset's recipient detail as an immutable value with every field optional, so partial
 * data still builds; unlike RecipientDetailVo, it is not Serializable.
 */
package com.taldarex.wuye.V3.fixedAssets.bean

/**
 * Return fields are val here, and the return flag is isReturn rather than assetReturn, so
 * converting from RecipientDetailVo must map them by hand.
 */
data class ReplaceRecipientDetailVo(
    val assetCode: String? = null,
    val assetName: String? = null,
    val assetTypeName: String? = null,
    val brand: String? = null,
    val depositPoint: String? = null,
    val fixedAssetId: String? = null,
    val id: String? = null,
    val isReturn: Boolean? = null,
    val modelNumber: String? = null,
    val positionName: String? = null,
    val recipientRecordId: String? = null,
    val responsiblePerson: String? = null,
    val returnDate: String? = null,
    val returnExplain: String? = null
)
