/*
 * Holds the details of one evaluation task as a mutable data class extending TaskNameBean. Every
 * property is nullable with a default (strings "", month, year and score 0, allowFeedback false),
 * so it can be built without arguments and filled in later.
 */
package com.taldarex.wuye.V2.plan_performance.bean

import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean

/**
 * copy() rebuilds only from the constructor properties below, so anything inherited from
 * TaskNameBean gets its own defaults instead of being carried over.
 */
data class MyEvaluationTaskDetail(
    var allowFeedback: Boolean? = false,
    var feedback: FeedBackInfoBean? = null,
    var fileDocs: List<FileInfoBean>? = null,
    //责任人ID
    var liableUserId: String? = "",
    //责任人名称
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
    var score: Float? = 0f,
    var scoreExplain: String? = ""
) : TaskNameBean() {
}
