/*
 * Holds one asset use record as an immutable value, covering who received it and its return
 * details, with every field optional.
 */
package com.taldarex.wuye.V3.fixedAssets.bean

/**
 * Dates stay plain strings and nothing here parses them; each property defaults to null.
 */
data class FixedAssetsUseRecordDetail(
		val belongOrgName: String? = null,
		val code: String? = null,
		val id: String? = null,
		val receiveDate: String? = null,
		val receiveExplain: String? = null,
		val recipientDetailVos: List<RecipientDetailVo>? = null,
		val recipientId: String? = null,
		val recipientName: String? = null,
		val assetReturn: Boolean? = null,
		val returnDate: String? = null,
		val returnExplain: String? = null,
		val status: String? = null
)
