/*
 * Starts the three order statistics requests through OrderStatisticsModel and hands each
 * successful list to the current view. Every method subscribes at once. In the success callback it
 * checks whether the view implements the interface for that statistic, so the presenter works with
 * a view that implements any subset of the three interfaces. A view lacking the interface gets
 * nothing.
 */
package com.taldarex.wuye.hswg.order_statistics.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.hswg.order_statistics.bean.StatisticsByPersonBean
import com.taldarex.wuye.hswg.order_statistics.bean.StatisticsByProjectBean
import com.taldarex.wuye.hswg.order_statistics.bean.StatisticsByTypeBean
import com.taldarex.wuye.hswg.order_statistics.model.OrderStatisticsModel
import com.taldarex.wuye.hswg.order_statistics.view.StatisticsByPersonView
import com.taldarex.wuye.hswg.order_statistics.view.StatisticsByProjectView
import com.taldarex.wuye.hswg.order_statistics.view.StatisticsByTypeView

class OrderStatisticsHSPresenter : BasePresenter<OrderStatisticsModel, BaseView>() {

    fun statisticsByProject(startDt: String, endDt: String) {
        // ResultObserver is typed by the list while the Observable emits an HttpResult, so the
        // unwrapping happens inside it before _onNext is called.
        model.statisticsByProject(startDt, endDt).subscribe(object : ResultObserver<List<StatisticsByProjectBean>>(this) {
            override fun _onNext(data: List<StatisticsByProjectBean>) {
                // The view is read when the data arrives, not when the request starts. If it is
                // null or of another type, the is check fails and the data is dropped.
                val view = getView()
                if (view is StatisticsByProjectView) {
                    view.statisticsByProject(data)
                }
            }
        })
    }

    fun statisticsByWorkType(map: Map<String, String>) {
        model.statisticsByWorkType(map).subscribe(object : ResultObserver<List<StatisticsByTypeBean>>(this) {
            override fun _onNext(data: List<StatisticsByTypeBean>) {
                val view = getView()
                if (view is StatisticsByTypeView) {
                    view.statisticsByType(data)
                }
            }
        })
    }

    fun statisticsByPerson(map: Map<String, String>) {
        model.statisticsByPerson(map).subscribe(object : ResultObserver<List<StatisticsByPersonBean>>(this) {
            override fun _onNext(data: List<StatisticsByPersonBean>) {
                val view = getView()
                if (view is StatisticsByPersonView) {
                    view.statisticsByPerson(data)
                }
            }
        })
    }
}
