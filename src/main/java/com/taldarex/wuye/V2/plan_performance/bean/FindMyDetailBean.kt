package com.taldarex.wuye.V2.plan_performance.bean

/**
 * Every field is nullable with a default, so a missing key leaves a blank value, while an explicit
 * null overrides it; readers must still null-check. taskDetails alone defaults to null rather than
 * an empty list.
 */
data class FindMyDetailBean(
        var evaluatedDate: String?="",//被评日期
        var evaluatedPersonDeptId: String?="",//部门id
        var evaluatedPersonDeptName: String?="",//部门名称
        var evaluatedPersonId: String?="",//被评人id
        var evaluatedPersonName: String?="",//被评人名称
        var evaluationId: String?="",//评分计划组id
        var evaluationMode: String?="",//评分模式
        var evaluationName: String?="",//评分计划组名称
        var evaluationSummaryId: String?="",//汇总id
        var evaluationTimeMonth: Int?=0,//评价时间月份
        var evaluationTimeYear: Int?=0,//评价时间年份
        var evaluationType: String?="",//评价类型
        var id: String?="",//id
        var planId: String?="",//计划id
        var raterId: String?="",//评分人id
        var raterName: String?="",//评分人名称
        var responsible: Boolean?=false,
        var score: Float?=0f,
        var status: String?="",//状态
        var taskDetails: List<MyEvaluationTaskDetail>?=null//评分详细
)
