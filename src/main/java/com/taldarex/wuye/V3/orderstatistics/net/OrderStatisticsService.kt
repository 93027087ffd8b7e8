/*
 * Declares the Retrofit endpoints for work-order and inspection statistics; each call returns an
 * RxJava Observable of the server's HttpResult. The work-order calls post a JSON body built by the
 * caller and come in four pairs: a summary (status counts, satisfaction, receive rate, complete
 * rate), each with a paged list of WorkOrderPoolBean. The inspection calls are GETs that send
 * their filters as query parameters from a map, plus one call with no parameters that returns a
 * list of inspection types.
 */
package com.taldarex.wuye.V3.orderstatistics.net

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspection
import com.taldarex.wuye.V2.works.work_order.bean.OrderStatisticsBean
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPoolBean
import com.taldarex.wuye.V3.orderstatistics.bean.InspectionTypeByUser
import com.taldarex.wuye.V3.orderstatistics.bean.StatisticsInspectionBean
import com.taldarex.wuye.V3.orderstatistics.bean.StatisticsSatisfactionBean
import com.taldarex.wuye.V3.orderstatistics.bean.TimelyRateBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 *describe: 工单统计、巡检统计
 */
interface OrderStatisticsService {

    /**
     * Each post declares JSON for both the body it sends and the reply it accepts.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("workbill/bill/app/statistics/statusCount")
    fun statusCountStatistics(@Body body: RequestBody): Observable<HttpResult<OrderStatisticsBean>>

    /**
     * Paged companion to statusCount, answered as a PagingBean of work orders.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("workbill/bill/app/statistics/statusList")
    fun statusListStatistics(@Body body: RequestBody): Observable<HttpResult<PagingBean<WorkOrderPoolBean>>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("workbill/bill/app/statistics/satisfaction")
    fun statisticsSatisfaction(@Body body: RequestBody): Observable<HttpResult<StatisticsSatisfactionBean>>

    /**
     * The receive and complete rates share TimelyRateBean as their reply type.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("workbill/bill/app/statistics/receiveTimelyRate")
    fun receiveTimelyRate(@Body body: RequestBody): Observable<HttpResult<TimelyRateBean>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("workbill/bill/app/statistics/completeTimelyRate")
    fun completeTimelyRate(@Body body: RequestBody): Observable<HttpResult<TimelyRateBean>>

    /**
     * Paged companion to the satisfaction summary.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("workbill/bill/app/statistics/satisfactionList")
    fun satisfactionList(@Body body: RequestBody): Observable<HttpResult<PagingBean<WorkOrderPoolBean>>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("workbill/bill/app/statistics/receiveTimelyList")
    fun receiveTimelyList(@Body body: RequestBody): Observable<HttpResult<PagingBean<WorkOrderPoolBean>>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("workbill/bill/app/statistics/completeTimelyList")
    fun completeTimelyList(@Body body: RequestBody): Observable<HttpResult<PagingBean<WorkOrderPoolBean>>>

    /**
     * Each map entry becomes one query parameter, and an empty map sends none; Retrofit rejects a
     * null key or value.
     */
    @GET("inspection/inspection/taskbill/app/statistics")
    fun getTaskBillStatic(@QueryMap map: MutableMap<String, String>): Observable<HttpResult<StatisticsInspectionBean>>

    /**
     * Same reply type as the overall statistics call above.
     */
    @GET("inspection/inspection/taskbill/app/finishStatistics")
    fun getFinishTaskBillStatic(@QueryMap map: MutableMap<String, String>): Observable<HttpResult<StatisticsInspectionBean>>

    /**
     * Unfinished inspections come back paged, as NormalInspection items.
     */
    @GET("inspection/inspection/taskbill/app/unFinishList")
    fun getUnFinishTaskBillList(@QueryMap map: MutableMap<String, String>): Observable<HttpResult<PagingBean<NormalInspection>>>

    @GET("inspection/inspection/type/listByUser")
    fun inspectionTypeListByUser(): Observable<HttpResult<List<InspectionTypeByUser>>>
}
