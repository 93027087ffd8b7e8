/*
 * Extends QualityCheckListData with mutable, mostly nullable fields, each given a default, so the
 * class can be built with no arguments.
 */
package com.taldarex.wuye.sas.quality.bean

import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean

/**
 * It is not a data class, so these properties get no generated equals, hashCode or copy; checked
 * is the only non-nullable field.
 */
class QualityRectifyDetailBean(
    var confirmed: Boolean? = false,
    var createId: String? = "",
    var createName: String? = "",
    var createTime: String? = "",
    var fileDocs: ArrayList<FileInfoBean>? = null,
    var modifierId: String? = "",
    var modifierName: String? = "",
    var modifierTime: String? = "",
    var tenantId: String? = "",
    var checked: Boolean = false,
    var orgId: String? = "",
    var principalGrade: Double? = 0.0,
    var deductionGrade: Double? = 0.0,
    var principalRoleId: String? = "",
    var roleId: String? = "",
    var updateGrade: Boolean? = false
) : QualityCheckListData()
