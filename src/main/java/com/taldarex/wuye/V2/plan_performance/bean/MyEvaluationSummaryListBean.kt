/*
 * Holds one person's evaluation summary record, with its scores, department, period, status and
 * related IDs, and implements Serializable so instances can go through Java serialization.
 */
package com.taldarex.wuye.V2.plan_performance.bean

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; the fields
 * stay nullable and mutable, so callers must handle null.
 */
data class MyEvaluationSummaryListBean(
    var assessmentScore: Float?=0f,//考核得分
    var confirmDt: String?="",
    var evaluatedPersonDeptId: String?="",//部门ID
    var evaluatedPersonDeptName: String?="",//部门名称
    var evaluatedPersonId: String?="",
    var evaluatedPersonName: String?="",//姓名
    var evaluationId: String?="",
    var evaluationName: String?="",//考核名称
    var evaluationTimeMonth: Int?=0,//月份
    var evaluationTimeYear: Int?=0,//年份
    var evaluationType: String?="",  //考核类型
    var id: String?="",
    var level: String?="",// 职员名级
    var overallScore: Float?=0f,//总得分
    var planId: String?="",
    var responsible: Boolean?=false,//是否是负责人
    var resultStatus: String?="",//状态
    var ringScore: Float?=0f,//环比考核得分
    var selfScore: Float?=0f
) : Serializable
