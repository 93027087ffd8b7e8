/*
 * Holds one check-plan content item: its plan, record and standard details, its problem counts and
 * its attached files, and can be serialized as a whole.
 */
package com.taldarex.wuye.V3.check.bean

import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean

import java.io.Serializable

/**
 * Every property defaults to null, so any field may be missing. Only fileDocs is a var, so the
 * attached files can be replaced after construction.
 */
data class CheckContentDetail(
        val checkPlanContentId: String? = null,
        val checkPlanId: String? = null,
        val checkPlanName: String? = null,
        val checkRecordId: String? = null,
        val checkRequirement: String? = null,
        val id: String? = null,
        val name: String? = null,
        val planEndDate: String? = null,
        val planStartDate: String? = null,
        val problemAcceptNum: Int? = null,
        val problemNum: Int? = null,
        val standardMemo: String? = null,
        val standardName: String? = null,
        val tenantId: String? = null,
        var fileDocs: List<FileDocBean>? = null,
) : Serializable
