/*
 * Holds one evaluation record: who rated whom, in which year and month, the score, and an optional
 * list of task details, with no logic of its own.
 */
package com.taldarex.wuye.V2.plan_performance.bean

import java.io.Serializable

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor. Properties stay
 * nullable, so they can be null despite those defaults. Serializing a non-null taskDetails list
 * needs MyEvaluationTaskDetail to be Serializable too.
 */
data class MyEvaluationListBean(
    var evaluatedDate: String? = "",      //string
    var evaluatedPersonDeptId: String? = "",      //string
    var evaluatedPersonDeptName: String? = "",      //string
    var evaluatedPersonId: String? = "",      //string
    var evaluatedPersonName: String? = "",      //string
    var evaluationId: String? = "",      //string
    var evaluationMode: String? = "",      //string
    var evaluationName: String? = "",      //string
    var evaluationSummaryId: String? = "",
    var evaluationTimeMonth: Int? = 0,      //integer($int32)
    var evaluationTimeYear: Int? = 0,      //integer($int32)
    var evaluationType: String? = "",
    var id: String? = "",      //string
    var planId: String? = "",      //string
    var raterId: String? = "",      //string
    var raterName: String? = "",      //string
    var responsible: Boolean? = false,      //boolean
    var score: Float? =0f,      //number($float)
    var status: String? = "",
    var taskDetails: List<MyEvaluationTaskDetail>? = null
) : Serializable
