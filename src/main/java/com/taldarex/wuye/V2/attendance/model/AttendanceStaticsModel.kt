/*
 * Thin wrapper over the attendance statistics network service. Each method passes its arguments
 * straight to that service and returns its Observable after ObservableUtil.ui, and nothing is
 * requested until the caller subscribes.
 */
package com.taldarex.wuye.V2.attendance.model

import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.RxApi.ObservableUtil
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.wuye.V2.attendance.bean.StatisticsBean
import com.taldarex.wuye.V2.attendance.bean.UserCheckBean
import com.taldarex.wuye.V2.netservice.AttendanceStaticsService
import io.reactivex.Observable

class AttendanceStaticsModel : IBaseModel() {
    /**
     * Built once per model instance and shared by both request methods.
     */
    private val attendanceStaticsService = NewNetApi.createService(AttendanceStaticsService::class.java, 1)

    fun getMonthStaticsData(chooseMonthly: String): Observable<HttpResult<StatisticsBean>> {
        return ObservableUtil.ui(attendanceStaticsService.getMonthStaticsData(chooseMonthly))
    }

    /**
     * Start and end dates are forwarded as given, with no checks on order or format.
     */
    fun userCheck(startDate: String, endDate: String): Observable<HttpResult<List<UserCheckBean>>> {
        return ObservableUtil.ui(attendanceStaticsService.userCheck(startDate,endDate))
    }
}
