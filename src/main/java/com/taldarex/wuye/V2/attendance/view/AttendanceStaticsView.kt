/*
 * BaseView contract with two callbacks, one for monthly statistics and one for calendar check
 * records; both take nullable data, so implementers must handle null.
 */
package com.taldarex.wuye.V2.attendance.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.attendance.bean.StatisticsBean
import com.taldarex.wuye.V2.attendance.bean.UserCheckBean

interface AttendanceStaticsView : BaseView {
    //获取月度签到信息
    fun configMonthStatic(data: StatisticsBean?)

    //获取考勤日历数据
    fun configUserCheck(list: List<UserCheckBean>?)
}
