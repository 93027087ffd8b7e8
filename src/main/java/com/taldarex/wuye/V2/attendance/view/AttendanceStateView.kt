/*
 * BaseView contract with one callback that receives a non-null AttendanceStateBean through
 * getAttendanceState.
 */
package com.taldarex.wuye.V2.attendance.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.attendance.bean.AttendanceStateBean

interface AttendanceStateView : BaseView {
    fun getAttendanceState(data: AttendanceStateBean)
}
