/*
 * Client-side gateway for the order and inspection statistics requests, built around one
 * OrderStatisticsService created with the model. The JSON methods turn the caller's prepared JSON
 * string into an application/json request body and pass it to the service method of the same name.
 * The inspection methods pass a string map through unchanged, and inspectionTypeListByUser takes
 * no input. Each method returns the service's Observable; only statusListStatistics passes it
 * through ObservableUtil.ui first.
 */
package com.taldarex.wuye.V3.orderstatistics.model

import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.RxApi.ObservableUtil
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspection
import com.taldarex.wuye.V2.works.work_order.bean.OrderStatisticsBean
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPoolBean
import com.taldarex.wuye.V3.orderstatistics.bean.InspectionTypeByUser
import com.taldarex.wuye.V3.orderstatistics.bean.StatisticsInspectionBean
import com.taldarex.wuye.V3.orderstatistics.bean.StatisticsSatisfactionBean
import com.taldarex.wuye.V3.orderstatistics.bean.TimelyRateBean
import com.taldarex.wuye.V3.orderstatistics.net.OrderStatisticsService
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

class OrderStatisticsModel : IBaseModel() {
    /**
     * Created once per model instance, and every request in this class goes through this one
     * service.
     */
    private val service: OrderStatisticsService =
        NewNetApi.createService(OrderStatisticsService::class.java, 1)

    /*
     根据type查询状态统计
      */
    fun statusCountStatistics(json: String): Observable<HttpResult<OrderStatisticsBean>> {
        // The media type names no charset, so OkHttp encodes the JSON string as UTF-8. The string
        // is sent as given, with no validation here.
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return service.statusCountStatistics(body)
    }

    /*
    查询statusList 状态的工单列表
     */
    fun statusListStatistics(json: String): Observable<HttpResult<PagingBean<WorkOrderPoolBean>>> {
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        // Unlike the other JSON methods, this one wraps the result with ObservableUtil.ui before
        // returning it, so callers get the wrapped observable rather than the service's own.
        return ObservableUtil.ui(service.statusListStatistics(body))
    }


    /*
    满意度统计
     */
    fun statisticsSatisfaction(json: String): Observable<HttpResult<StatisticsSatisfactionBean>> {
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return service.statisticsSatisfaction(body)
    }

    /*
    按时接单率统计
     */
    fun receiveTimelyRate(json: String): Observable<HttpResult<TimelyRateBean>> {
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return service.receiveTimelyRate(body)
    }

    /*
    按时完工率统计
     */
    fun completeTimelyRate(json: String): Observable<HttpResult<TimelyRateBean>> {
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return service.completeTimelyRate(body)
    }

    /*
    满意度列表
     */
    fun satisfactionList(json: String): Observable<HttpResult<PagingBean<WorkOrderPoolBean>>> {
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return service.satisfactionList(body)
    }

    /*
   接单率按时列表
    */
    fun receiveTimelyList(json: String): Observable<HttpResult<PagingBean<WorkOrderPoolBean>>> {
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return service.receiveTimelyList(body)
    }

    /*
   完成率按时列表
    */
    fun completeTimelyList(json: String): Observable<HttpResult<PagingBean<WorkOrderPoolBean>>> {
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return service.completeTimelyList(body)
    }

    /*
    巡检工单统计
     */
    fun getTaskBillStatic(mutableMap: MutableMap<String, String>): Observable<HttpResult<StatisticsInspectionBean>> {
        // The map is handed over as is, not serialized to JSON, so its keys and values must
        // already be in the form the service method expects.
        return service.getTaskBillStatic(mutableMap)
    }

    /*
    完成巡检工单统计
     */
    fun getFinishTaskBillStatic(mutableMap: MutableMap<String, String>): Observable<HttpResult<StatisticsInspectionBean>> {
        return service.getFinishTaskBillStatic(mutableMap)
    }

    /*
    未完成任务列表
     */
    fun getUnFinishTaskBillList(mutableMap: MutableMap<String, String>): Observable<HttpResult<PagingBean<NormalInspection>>> {
        return service.getUnFinishTaskBillList(mutableMap)
    }

    /*
    获取当前用户的巡检类型列表
     */

    fun inspectionTypeListByUser(): Observable<HttpResult<List<InspectionTypeByUser>>> {
        // No parameters are passed, so this model adds no user or filter data to the request.
        return service.inspectionTypeListByUser()
    }
}
