/*
 * BaseView contract for the clock-in screen, with callbacks for work schedules, clock-in detail or
 * its failure message, the latest go-out record with a boolean flag, clock-in and self-compose
 * results, a time value and a time error. A clock-in detail failure arrives as plain text, while a
 * time problem arrives as an exception object.
 */
package com.taldarex.wuye.V2.attendance.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.attendance.bean.ClockInDetailBean
import com.taldarex.wuye.V2.attendance.bean.GoOutTime
import com.taldarex.wuye.V2.attendance.bean.WorkTimeBean
import com.taldarex.wuye.V2.attendance.exception.TimeErrorException

interface NewClockInView : BaseView {
    fun getMyWork(data: List<WorkTimeBean>)

    //签到详情回调
    fun clockInDetail(clockInDetailBean: ClockInDetailBean)

    //签到详情接口请求失败回调
    fun getClockInDetailError(msg: String)

    // 获取最近一次审批的外勤
    fun recentApplyGoOut(result: GoOutTime, action: Boolean)

    // 上下班打卡
    fun updateClockIn(result: String)

    fun refreshTime(time: Long)

    fun sendStatusBroadcast()

    /**
     * Time problems are passed as a TimeErrorException object rather than a message string.
     */
    fun onTimeError(exception: TimeErrorException)

    // 自建
    fun selfCompose(result: String)
}
