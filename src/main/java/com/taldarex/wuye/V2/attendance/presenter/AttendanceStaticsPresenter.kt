/*
 * Forwards attendance queries to the model and hands each result to the view: getMonthStaticsData
 * sends one month's statistics to configMonthStatic, and userCheck sends records for a date range
 * to configUserCheck. The view?. calls drop any result that arrives while no view is attached.
 */
package com.taldarex.wuye.V2.attendance.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.attendance.bean.StatisticsBean
import com.taldarex.wuye.V2.attendance.bean.UserCheckBean
import com.taldarex.wuye.V2.attendance.model.AttendanceStaticsModel
import com.taldarex.wuye.V2.attendance.view.AttendanceStaticsView

class AttendanceStaticsPresenter : BasePresenter<AttendanceStaticsModel, AttendanceStaticsView>() {

    fun getMonthStaticsData(chooseMonthly: String) {
        // If the model returns null, nothing is subscribed and the view is never updated.
        model.getMonthStaticsData(chooseMonthly)?.subscribe(object : ResultObserver<StatisticsBean?>(this) {
            override fun _onNext(data: StatisticsBean?) {
                view?.configMonthStatic(data)
            }
        })
    }

    fun userCheck(startDate: String, endDate: String) {
        model.userCheck(startDate, endDate).subscribe(object : ResultObserver<List<UserCheckBean>>(this) {
            override fun _onNext(data: List<UserCheckBean>) {
                view?.configUserCheck(data)
            }
        })
    }
}
