/*
 * Serializable pair of start and end time strings.
 */
package com.taldarex.wuye.V2.attendance.bean

import java.io.Serializable

class GoOutTime(var startDt:String,var endDt:String) : Serializable {
}
