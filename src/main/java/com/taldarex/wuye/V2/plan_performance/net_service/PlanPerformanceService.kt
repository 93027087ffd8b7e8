/*
 * Declares the HTTP endpoints used by the plan-performance screens, covering task lists and
 * details, progress feedback, task statistics, and the evaluation flow from listing through
 * scoring and submission. Every method returns an RxJava Observable of HttpResult, and the paged
 * lists come wrapped in PagingBean. Requests are built in three ways. Form-encoded @FieldMap maps
 * are used for list and query filters, and a single @Field carries an id or summaryId. A
 * caller-built JSON RequestBody, with explicit Content-Type and Accept headers, is used for
 * feedback, tempSave, calculateScore and submitScore. Two parameterless GET calls cover the
 * point-system setting and the button authorities. All paths are relative, so they resolve against
 * the base URL of the Retrofit instance that creates the interface.
 */
package com.taldarex.wuye.V2.plan_performance.net_service

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.plan_performance.bean.EvaluationDetailBean
import com.taldarex.wuye.V2.plan_performance.bean.EvaluationListBean
import com.taldarex.wuye.V2.plan_performance.bean.FeedBackInfoBean
import com.taldarex.wuye.V2.plan_performance.bean.FindMyDetailBean
import com.taldarex.wuye.V2.plan_performance.bean.MyEvaluationListBean
import com.taldarex.wuye.V2.plan_performance.bean.MyEvaluationSummaryListBean
import com.taldarex.wuye.V2.plan_performance.bean.MyPlanCountBean
import com.taldarex.wuye.V2.plan_performance.bean.MyPlanDetailBean
import com.taldarex.wuye.V2.plan_performance.bean.MyPlanListBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface PlanPerformanceService {
    /**
     * 我的计划列表
     */
    @FormUrlEncoded
    @POST("plan-performance/task/myTaskList")
    fun getMyTaskList(@FieldMap map: Map<String, String>): Observable<HttpResult<PagingBean<MyPlanListBean>>>

    /**
     * 我的计划详情
     */
    @FormUrlEncoded
    @POST("plan-performance/task/detail")
    fun getMyTaskDetail(@FieldMap map: Map<String, String>): Observable<HttpResult<MyPlanDetailBean>>

    /**
     * 进展反馈
     */
    @Headers("Content-Type: application/json","Accept: application/json")
    @POST("plan-performance/task/progress/feedback/add")
    fun progressFeedback(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 同步反馈记录
     */
    @FormUrlEncoded
    @POST("plan-performance/task/progress/feedback/list")
    fun getFeedbackList(@FieldMap map: Map<String, String>): Observable<HttpResult<PagingBean<FeedBackInfoBean>>>

    /**
     * 计划绩效统计
     */
    @FormUrlEncoded
    @POST("plan-performance/task/myTaskStatistics2")
    fun myTaskStatistics2(@FieldMap map: Map<String, String>): Observable<HttpResult<MyPlanCountBean>>

    /**
     * 查询我的评测列表
     */
    @FormUrlEncoded
    @POST("plan-performance/evaluation/myEvaluationList/summary")
    fun getMyEvaluationSummaryList(@FieldMap map: Map<String, String>): Observable<HttpResult<PagingBean<MyEvaluationSummaryListBean>>>

    /**
     * 根据我的评测ID获取详细信息
     */
    @FormUrlEncoded
    @POST("plan-performance/evaluation/findMyDetail/summary")
    fun findMyDetailSummary(@Field("id") id: String): Observable<HttpResult<FindMyDetailBean>>

    /**
     * 表变更
     */
    @FormUrlEncoded
    @POST("plan-performance/evaluation/add/afresh")
    fun afresh(@Field("summaryId") summaryId: String): Observable<HttpResult<String>>

    /**
     * 保存评测
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("plan-performance/evaluation/tempSave")
    fun tempSave(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * Form-posts only the summaryId field, the same single field that afresh sends, and returns
     * the server's string payload inside HttpResult. Unlike tempSave and submitScore, no JSON body
     * is involved, so callers pass the id string directly instead of building a RequestBody.
     */
    @FormUrlEncoded
    @POST("plan-performance/evaluation/updateEvaluationResult")
    fun updateEvaluationResult(@Field("summaryId") summaryId: String): Observable<HttpResult<String>>

    /**
     * 我的评测列表
     */
    @FormUrlEncoded
    @POST("plan-performance/evaluation/myEvaluationList")
    fun getMyEvaluationList(@FieldMap map: Map<String, String>): Observable<HttpResult<PagingBean<MyEvaluationListBean>>>

    /**
     * 根据我的评测ID获取详细信息
     */
    @FormUrlEncoded
    @POST("plan-performance/evaluation/findMyDetail")
    fun findMyDetail(@Field("id") id: String): Observable<HttpResult<FindMyDetailBean>>

    /**
     * 查询评测系统字符串
     */
    @GET("plan-performance/evaluation/setting/queryPointSystem")
    fun queryPointSystem(): Observable<HttpResult<String>>

    /**
     * 将评测人打分数据装换成总分数接口
     */
    @Headers("Content-Type: application/json","Accept: application/json")
    @POST("plan-performance/evaluation/calculateScore")
    fun calculateScore(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 评测人保存对评测对象的打分
     */
    @Headers("Content-Type: application/json","Accept: application/json")
    @POST("plan-performance/evaluation/submitScore")
    fun submitScore(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 查询评测列表对应按钮权限
     */
    @GET("plan-performance/evaluation/setting/queryMyButtonAuthority")
    fun queryMyButtonAuthority(): Observable<HttpResult<List<String>>>

    /**
     * 查询评测列表
     */
    @FormUrlEncoded
    @POST("plan-performance/evaluation/list")
    fun getEvaluationList(@FieldMap map: Map<String, String>): Observable<HttpResult<PagingBean<EvaluationListBean>>>

    /**
     * 评测对象、被评测人详情查询
     */
    @FormUrlEncoded
    @POST("plan-performance/evaluation/detail")
    fun getEvaluationDetail(@Field("id") id: String): Observable<HttpResult<EvaluationDetailBean>>

    /**
     * 添加评测
     */
    @FormUrlEncoded
    @POST("plan-performance/evaluation/add")
    fun addEvaluation(@FieldMap map:Map<String,String>): Observable<HttpResult<String>>
}
