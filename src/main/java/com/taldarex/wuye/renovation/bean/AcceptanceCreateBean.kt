/*
 * Holds one acceptance record as a mutable data class in which every text field defaults to an
 * empty string, the check result defaults to false and the detail rows default to null, so an
 * instance can be created without arguments and filled in afterwards.
 */
package com.taldarex.wuye.renovation.bean

/**
 * Equality, hashCode and copy cover every property here, including the details list; each detail
 * row is a map with untyped values, so callers must handle a null list and cast each value they
 * read.
 */
data class AcceptanceCreateBean(
    var auditDate: String = "",
    var auditId: String = "",
    var auditName: String = "",
    var auditState: String = "",
    var checkState: String = "",
    var billId: String = "",
    var builderresponser: String = "", // 请客施工负责人
    var builderresponserPhone: String = "",  // 负责人电话
    var businessDate: String = "",
    var checkresult: Boolean = false,
    var code: String = "", // 编码
    var constructionId: String = "", // 请客施工单位
    var constructionName: String = "",
    var createDate: String = "",
    var createId: String = "",
    var createName: String = "",
    var details: List<Map<String, Any>>? = null,
    var houseCode: String = "", // 房屋编码
    var id: String = "",
    var memo: String = "",
    var orgId: String = "",
    var orgName: String = "",
    var projectId: String = "",
    var type: String = ""

)
