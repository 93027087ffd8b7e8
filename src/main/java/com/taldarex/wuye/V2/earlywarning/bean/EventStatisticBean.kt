/*
 * Immutable record of one alarm event: its time, reporter, building, project, degree, description,
 * names and states; data-class equality compares all twelve fields.
 */
package com.taldarex.wuye.V2.earlywarning.bean

data class EventStatisticBean(
    val alarmDt: String,
    val alarmId: Long,
    val alarmPerson: String,
    val alarmState: String,
    val buildId: Long,
    val buildName: String,
    val degree: String,
    val described: String,
    val eventName: String,
    val eventState: String,
    val eventType: Long,
    val projectId: Long
)
