/*
 * Holds one feedback record on a task's progress: dates, audit and progress status, a progress
 * value and attached files. Every field is nullable and mutable with a default, so an instance can
 * be built empty.
 */
package com.taldarex.wuye.V2.plan_performance.bean

import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean

import java.io.Serializable

/**
 * Serializing an instance also serializes fileDocVos, which fails unless FileInfoBean is
 * serializable; fileDocVos defaults to null rather than an empty list.
 */
data class FeedBackInfoBean(
        var actualEndDate: String? = "",
        var actualStartDate: String? = "",
        var actualValue: String? = "",
        var auditStatus: String? = "",//审核状态
        var delay: Boolean? = false,
        //描述
        var depict: String? = "",
        var expectCompleteDate: String? = "",
        var feedbackDate: String? = "",
        var feedbackUserId: String? = "",//反馈人id
        var feedbackUserName: String? = "",//反馈人员名称
        //反馈id
        var id: String? = "",
        var processId: String? = "",
        var progressStatus: String? = "",
        var taskId: String? = "",//任务id
        var taskProgress: Float? = 0.0f,
        var tenantId: String? = "",
        var fileDocVos: MutableList<FileInfoBean>? = null,
) : Serializable
