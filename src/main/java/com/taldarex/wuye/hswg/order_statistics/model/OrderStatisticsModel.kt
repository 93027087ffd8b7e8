/*
 * Wraps the three order statistics requests of OrderStatisticsService for the presenter. Each
 * method forwards its arguments unchanged to the service and passes the returned Observable
 * through ObservableUtil.ui before returning it.
 */
package com.taldarex.wuye.hswg.order_statistics.model

import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.RxApi.ObservableUtil
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.wuye.hswg.order_statistics.bean.StatisticsByPersonBean
import com.taldarex.wuye.hswg.order_statistics.bean.StatisticsByProjectBean
import com.taldarex.wuye.hswg.order_statistics.bean.StatisticsByTypeBean
import com.taldarex.wuye.hswg.order_statistics.net.OrderStatisticsService
import io.reactivex.Observable

class OrderStatisticsModel : IBaseModel(){

    private val service: OrderStatisticsService
    /**
     * The service is created once for each model instance through NewNetApi, and all three methods
     * share it.
     */
    init { service = NewNetApi.createService(OrderStatisticsService::class.java, 1) }

    fun statisticsByProject(startDt: String, endDt: String): Observable<HttpResult<List<StatisticsByProjectBean>>> {
        return ObservableUtil.ui(service.statisticsByProject(startDt, endDt))
    }

    /**
     * The map is sent as it is, so its keys must match the parameter names the endpoint expects.
     */
    fun statisticsByWorkType(map: Map<String, String>): Observable<HttpResult<List<StatisticsByTypeBean>>> {
        return ObservableUtil.ui(service.statisticsByWorkType(map))
    }

    fun statisticsByPerson(map: Map<String, String>): Observable<HttpResult<List<StatisticsByPersonBean>>> {
        return ObservableUtil.ui(service.statisticsByPerson(map))
    }
}
