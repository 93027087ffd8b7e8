/*
 * Nullable date, work id and name, plus a checked flag defaulting to false.
 */
package com.taldarex.wuye.V2.attendance.bean

data class WorkTimeBean(var attendanceDt:String?,var workId:Long?,var workName:String?,var checked:Boolean=false) {
}
