package com.taldarex.wuye.V2.earlywarning.bean

import java.io.Serializable

/**
 *   desc   : 报警详情
 */
data class AlarmDetailBean(
    val alarmDt: String,
    val alarmPaths: List<String>,
    val alarmPerson: String,
    val alarmState: String,
    val allowDebrief: Boolean,
    val buildId: String,
    val buildName: String,
    val debriefs: List<Debrief>,
    val degree: String,
    val described: String,
    val eventName: String,
    val eventState: String,
    val eventType: String,
    val projectId: String
): Serializable
