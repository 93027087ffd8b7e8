/*
 * Times for one punch slot; a Long of 0 means not configured, and StatusUtil branches on exactly
 * that.
 */
package com.taldarex.wuye.V2.attendance.util

import java.io.Serializable

data class AttendanceTime(
    var attendanceDt: Long = 0,
    var attendanceStartTime: Long = 0,
    var attendanceEndTime: Long = 0,
    var startDt: String? = "",
    var endDt: String? = "",
    var isOnduty: Boolean = true
) : Serializable
