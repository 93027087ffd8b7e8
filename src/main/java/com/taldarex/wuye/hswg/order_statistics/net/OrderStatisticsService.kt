/*
 * Declares the Retrofit GET endpoints for order statistics grouped by project, by work type and by
 * person. Each reply is parsed into an HttpResult holding a list of the matching bean.
 */
package com.taldarex.wuye.hswg.order_statistics.net

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.hswg.order_statistics.bean.StatisticsByPersonBean
import com.taldarex.wuye.hswg.order_statistics.bean.StatisticsByProjectBean
import com.taldarex.wuye.hswg.order_statistics.bean.StatisticsByTypeBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OrderStatisticsService {
    /**
     * 按项目统计
     */
    @GET("workbill/bill/app/billStatistics/byProject")
    fun statisticsByProject(@Query("startDt") startDt: String?, @Query("endDt") endDt: String?): Observable<HttpResult<List<StatisticsByProjectBean>>>

    /**
     * 按工单类型统计
     */
    @GET("workbill/bill/app/billStatistics/byWorkType")
    fun statisticsByWorkType(@QueryMap map: Map<String, String>): Observable<HttpResult<List<StatisticsByTypeBean>>>

    /**
     * 按人统计
     */
    @GET("workbill/bill/app/billStatistics/byPerson")
    fun statisticsByPerson(@QueryMap map: Map<String, String>): Observable<HttpResult<List<StatisticsByPersonBean>>>
}
