/*
 * Holds one quality-check record as nullable String fields, and every field defaults to an empty
 * string, so an instance can be built with no arguments and still passed through Java
 * serialization.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

/**
 * Equality, hashCode and copy() cover all twenty-one fields, and dates stay unparsed strings.
 */
data class QualityCheckData(
    var auditDate: String? = "",
    var auditId: String? = "", //审核人人员id
    var auditMemo: String? = "",
    var auditName: String? = "",
    var billState: String? = "",//单据状态
    var checkExplain: String? = "",
    var creatDate: String? = "",
    var creatPersonId: String? = "",
    var creatPersonName: String? = "",
    var finishDate: String? = "",
    var id: String? = "",
    var memo: String? = "",
    var name: String? = "",
    var orgId: String? = "",
    var orgName: String? = "",
    var packageId: String? = "",
    var planEndDate: String? = "",
    var planStartDate: String? = "",
    var projectId: String? = "",
    var projectName: String? = "",
    var tenantId: String? = ""
):Serializable //质检项页面bean
