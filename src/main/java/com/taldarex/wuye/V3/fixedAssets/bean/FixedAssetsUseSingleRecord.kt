/*
 * Holds a single asset use record as plain data; every field is nullable with a null default, so
 * partial data still builds an instance.
 */
package com.taldarex.wuye.V3.fixedAssets.bean

/**
 * Only recipientDetailVos is a var, so its list can be swapped after construction, and equals and
 * hashCode then reflect the new list.
 */
data class FixedAssetsUseSingleRecord(
		val assetReturn: Boolean? = null,
		val belongOrgId: String? = null,
		val belongOrgName: String? = null,
		val code: String? = null,
		val fixedAssetId: String? = null,
		val id: String? = null,
		val receiveDate: String? = null,
		val receiveExplain: String? = null,
		var recipientDetailVos: List<RecipientDetailVo>? = null,
		val recipientId: String? = null,
		val recipientName: String? = null,
		val recordId: String? = null,
		val returnDate: String? = null,
		val returnExplain: String? = null,
		val status: String? = null
)
