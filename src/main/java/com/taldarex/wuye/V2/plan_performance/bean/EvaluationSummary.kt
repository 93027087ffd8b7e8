/*
 * Holds one evaluation summary for a plan: several scores, the evaluated person and department,
 * level, result status and confirmation time.
 */
package com.taldarex.wuye.V2.plan_performance.bean

/**
 * Each property is nullable but defaults to an empty string, zero or false, so only an explicit
 * null leaves it null.
 */
data class EvaluationSummary(
    var assessmentScore:Float? = 0.0f,
    var confirmDt:String? = "",
    var evaluatedPersonDeptId:String? = "",
    var evaluatedPersonDeptName:String? = "",
    var evaluatedPersonId:String? = "",
    var evaluatedPersonName:String? = "",
    var evaluationId:String? = "",
    var id:String? = "",
    var level:String? = "",
    var overallScore:Float? = 0.0f,
    var planId:String? = "",
    var responsible:Boolean? = false,
    var resultStatus:String? = "",
    var ringScore:Float? = 0.0f,
    var selfScore:Float? = 0.0f
)
