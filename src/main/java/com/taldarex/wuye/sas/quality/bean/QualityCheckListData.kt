/*
 * Carries one quality-check list record with follow-up, operator, problem and project details plus
 * per-person grades, all as read-only nullable properties.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * As an open class rather than a data class, it gets no generated equals, hashCode, copy or
 * toString, and subclasses may extend it.
 */
open class QualityCheckListData(
    val finishDate: String? = "",
    val finishResults: String? = "",
    val followId: String? = "",
    val followName: String? = "",
    val generateZg: Boolean? = false,
    val grade: Double? = 0.0,
    val gradeList: ArrayList<QualityPerson>? = null,
    val id: String? = "",
    val memo: String? = "",
    val operatorId: String? = "",
    val operatorName: String? = "",
    val packageStdId: String? = "",
    val packagebillId: String? = "",
    val planEndDate: String? = "",
    val problemId: String? = "",
    val problemName: String? = "",
    val projectId: String? = "",
    val projectName: String? = ""
) : Serializable
