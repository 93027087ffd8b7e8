/*
 * Groups evaluation summaries under one department name; EvaluationDetailBean holds a list of
 * these in evaluationDetailList.
 */
package com.taldarex.wuye.V2.plan_performance.bean

/**
 * Built without arguments, it has an empty name and a null summary list.
 */
data class EvaluationChildBean(
    var deptName: String? = "",
    var evaluationSummaries: List<EvaluationSummary>? = null
)
