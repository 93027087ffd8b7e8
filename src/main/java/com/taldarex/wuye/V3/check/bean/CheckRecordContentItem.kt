/*
 * Holds one content item of a check record as an immutable value; every property is nullable and
 * defaults to null, so an item can be built with only some fields set.
 */
package com.taldarex.wuye.V3.check.bean

import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean
import java.io.Serializable

/**
 * Equality, hashCode and copy cover all fifteen properties; Java serialization also needs each
 * FileDocBean in fileDocs to be Serializable.
 */
data class CheckRecordContentItem(
    val checkPlanContentId: String? = null,
    val checkPlanId: String? = null,
    val checkPlanName: String? = null,
    val checkRecordId: String? = null,
    val checkRequirement: String? = null,
    val fileDocs: List<FileDocBean>? = null,
    val id: String? = null,
    val name: String? = null,
    val planEndDate: String? = null,
    val planStartDate: String? = null,
    val problemAcceptNum: Int? = null,
    val problemNum: Int? = null,
    val standardMemo: String? = null,
    val standardName: String? = null,
    val tenantId: String? = null
) : Serializable
