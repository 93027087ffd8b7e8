/*
 * Wraps the task endpoints of PlanPerformanceService. List, detail, feedback list, statistics and
 * button-permission calls pass their map on to the service and return the result through
 * ObservableUtil.ui. progressFeedback differs in both request body and return path.
 */
package com.taldarex.wuye.V2.plan_performance.model

import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.RxApi.ObservableUtil
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.base.util.GsonUtils
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.plan_performance.bean.FeedBackInfoBean
import com.taldarex.wuye.V2.plan_performance.bean.MyPlanCountBean
import com.taldarex.wuye.V2.plan_performance.bean.MyPlanDetailBean
import com.taldarex.wuye.V2.plan_performance.bean.MyPlanListBean
import com.taldarex.wuye.V2.plan_performance.net_service.PlanPerformanceService
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 我的任务列表
 */
class MyPlanListModel : IBaseModel() {
    private val service = NewNetApi.createService(PlanPerformanceService::class.java, 1)

    fun getMyTaskList(map: Map<String, String>): Observable<HttpResult<PagingBean<MyPlanListBean>>> =
        ObservableUtil.ui(service.getMyTaskList(map))

    fun getMyTaskDetail(map: Map<String, String>): Observable<HttpResult<MyPlanDetailBean>> =
        ObservableUtil.ui(service.getMyTaskDetail(map))

    /**
     * Turns the whole map, whose values may be of any type, into JSON with the shared Gson
     * instance. It then sends that JSON as a UTF-8 request body instead of as query fields.
     */
    fun progressFeedback(map: Map<String, Any>): Observable<HttpResult<String>> {
        val jsStr = GsonUtils.getGsson().toJson(map)
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            jsStr
        )
        // This Observable is returned as the service gives it, without the ObservableUtil.ui
        // wrapping that every other method here applies.
        return service.progressFeedback(body)
    }

    fun getFeedbackList(map: Map<String, String>): Observable<HttpResult<PagingBean<FeedBackInfoBean>>> =
        ObservableUtil.ui(service.getFeedbackList(map))

    fun myTaskStatistics2(map: Map<String, String>): Observable<HttpResult<MyPlanCountBean>> =
        ObservableUtil.ui(service.myTaskStatistics2(map))

    /**
     * Takes no input and returns the list of strings the server sends in HttpResult.
     */
    fun queryMyButtonAuthority(): Observable<HttpResult<List<String>>> =
        ObservableUtil.ui(service.queryMyButtonAuthority())
}
