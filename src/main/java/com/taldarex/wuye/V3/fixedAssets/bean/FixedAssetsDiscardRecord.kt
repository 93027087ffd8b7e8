/*
 * Holds one fixed-asset scrap record as an immutable value: owning organisation, creator, audit
 * state, scrap reason and type, detail entries, and lists of file ids to add or delete.
 */
package com.taldarex.wuye.V3.fixedAssets.bean

/**
 * Every property is nullable and defaults to null, so a record can be built from any subset of
 * fields. The generated equals, hashCode and copy cover all seventeen properties.
 */
data class FixedAssetsDiscardRecord(
    val addFileIds: List<String>? = null,
    val audit: Boolean? = null,
    val auditStatus: String? = null,
    val belongOrgId: String? = null,
    val belongOrgName: String? = null,
    val code: String? = null,
    val createOperatorId: String? = null,
    val createOperatorName: String? = null,
    val createTime: String? = null,
    val deleteFileIds: List<String>? = null,
    val id: String? = null,
    val processInstanceId: String? = null,
    val scarpDetailVos: List<ScarpDetailVo>? = null,
    val scrapReason: String? = null,
    val scrapTypeId: String? = null,
    val scrapTypeName: String? = null,
    val tenantId: String? = null,
)
