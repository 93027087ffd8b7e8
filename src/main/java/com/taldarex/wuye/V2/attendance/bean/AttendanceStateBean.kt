/*
 * Persistable attendance state record: a date, id, last time, and flag, saved through LitePal.
 */
package com.taldarex.wuye.V2.attendance.bean

import org.litepal.crud.LitePalSupport

data class AttendanceStateBean (var date:String="",var id:Long = 1,
    var lastDt:String="",var state :Boolean = false)
    : LitePalSupport() {

}
