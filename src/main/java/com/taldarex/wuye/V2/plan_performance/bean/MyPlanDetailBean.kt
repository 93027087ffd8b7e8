/*
 * Holds one plan task's details as mutable fields: planned and actual dates, target and actual
 * values, attached files and feedback.
 */
package com.taldarex.wuye.V2.plan_performance.bean

import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean

/**
 * Every property is nullable with a default, so the class can be built with no arguments: text
 * fields start empty, month and year at 0, and feedback as null.
 */
data class MyPlanDetailBean(
    var actualEndDate: String? = "",
    var actualStartDate: String? = "",
    var actualValue: String? = "",
    var allowFeedback: Boolean? = false,//是否允许反馈
    var fileDocs: List<FileInfoBean>? = emptyList(),
    var liableUserId: String? = "",
    var liableUserName: String? = "",
    var month: Int? = 0,
    var planEndDate: String? = "",
    var planId: String? = "",
    var planStartDate: String? = "",
    var planType: String? = "",
    var targetValue: String? = "",
    var taskCategoryId: String? = "",
    var taskCategoryName: String? = "",
    var taskHistoryId: String? = "",
    var taskId: String? = "",
    var taskLevel: String? = "",
    var taskSort: String? = "",
    var taskStatus: String? = "",
    var taskType: String? = "",
    var workStandard: String? = "",
    var year: Int? = 0,
    var feedback: FeedBackInfoBean? = null,
) : TaskNameBean()
