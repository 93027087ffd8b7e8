/*
 * Serializable reminder record; every field is nullable, strings default to empty,
 * estimatedDuration to zero, and times stay plain strings.
 */
package com.taldarex.wuye.V2.main.bean

import java.io.Serializable

data class FindReminderLogBean(
    val estimatedDuration: Int? = 0,//预计时间
    val id: String? = "",//提示ID
    val publishStatus: String? = "",//发布状态
    val publishTime: String? = "",//发布时间
    val reminderEndTime: String? = "",//升级提示结束时间
    val startTime: String? = "",
    val updateContent: String? = "",//升级内容
) : Serializable
