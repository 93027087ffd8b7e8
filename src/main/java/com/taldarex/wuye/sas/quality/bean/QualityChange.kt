/*
 * Holds one quality record as a serializable data class whose two secondary constructors build
 * partial records, leaving every other field empty or defaulted.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

/**
 * Data-class equality and copy cover all these properties, including the mutable checked flag.
 * Omitted optional fields default to "", the two lists to null and checked to false.
 */
data class QualityChange(
    val billId: String,
    val checkCondition: String,
    val checkName: String,
    val checkStd: String,
    val endDate: String,
    val followId: String,
    val followName: String,
    val id: String,
    val info: String,
    val overTime: String,
    val planEndDate: String,
    val problemName: String,
    val projectId: String,
    val projectName: String,
    val source: String,
    val stdCode: String,
    val stdName: String,
    val subjectName: String,
    val typeName: String,
    val createDate: String,
    val warnType: String,
    var billstate: String,
    var orgId: String,
    var checkId: String? = "",
    var checkMethod: String? = "",
    var createId: String? = "",
    var createName: String? = "",
    var createTime: String? = "",
    var gradeStd: String? = "",
    var modifierId: String? = "",
    var modifierName: String? = "",
    var modifierTime: String? = "",
    var roleId: String? = "",
    var tenantId: String? = "",
    val gradeList: ArrayList<QualityPerson>? = null,
    val followRoleIds: ArrayList<String>? = null,
    var checked: Boolean = false
) : Serializable {
    /**
     * Passes all 23 required positional values, putting the six given ones in their slots and ""
     * everywhere else, billstate and orgId included.
     */
    constructor(billId: String, checkCondition: String, problemName: String, stdName: String, checkStd: String, projectName: String) : this(billId, checkCondition, "", checkStd, "", "", "", "", "", "",
        "", problemName, "", projectName, "", "", stdName, "", "", "", "", "", "")

    /**
     * Besides billId and id, this sets checkStd, problemName and projectName to those literal
     * words rather than to "".
     */
    constructor(billId: String, id: String) : this(billId, "", "", "checkStd", "", "", "", id, "", "",
        "", "problemName", "", "projectName", "", "", "", "", "", "", "", "", "")
}
