/*
 * Declares the Retrofit endpoints behind HomeModel. Each one returns an RxJava Observable, and
 * with Retrofit's RxJava adapter no request is sent until that Observable is subscribed. Paths
 * without a leading slash resolve relative to the base URL's path. The /api-portal paths begin
 * with a slash, so they keep only the host and replace that path. Which host applies depends on
 * the factory that builds the instance, which is why HomeModel creates this interface twice.
 */
package com.taldarex.wuye.V2.main.rxservice

import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.PagingBean
import com.taldarex.base.base.ZTHttpResult
import com.taldarex.login.bean.ModulesBean
import com.taldarex.node.process.bean.AcceptanceTime
import com.taldarex.wuye.V2.backlog.bean.BacklogBean
import com.taldarex.wuye.V2.main.bean.ExpireRemind
import com.taldarex.wuye.V2.main.bean.FindReminderLogBean
import com.taldarex.wuye.V2.main.bean.NodeQuantityBean
import com.taldarex.wuye.V2.main.bean.UserPageBean
import com.taldarex.wuye.V2.main.bean.UserPageListBean
import com.taldarex.wuye.V2.news.bean.NewsBean
import com.taldarex.wuye.V2.notify.bean.NotifyListBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface HomeService {
    /**
     * 工作台获取节点数量
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("agenda/home/page/nodeQuantity")
    fun nodeQuantity(@Body requestBody: RequestBody): Observable<HttpResult<NodeQuantityBean>>

    /**
     * This call is form-encoded: the client value travels as a client field in the POST body, not
     * as JSON.
     */
    @FormUrlEncoded
    @POST("userauth/module/commonlyUsedModules")
    fun getCommonlyUsedModules(@Field("client") client: String): Observable<HttpResult<MutableList<ModulesBean>>>

    /**
     * Takes a prebuilt body, which HomeModel creates by wrapping the caller's string with the
     * application/json media type.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("userauth/module/save/commonlyUsedModules")
    fun saveCommonlyUsedModules(@Body requestBody: RequestBody): Observable<HttpResult<String>>

    /**
     * 获取我的客户工单（待处理）
     */
    @GET("workbill/bill/app/getMyToDoBillQuantity")
    fun customerWorkOrder(): Observable<HttpResult<String>>

    /**
     * 获取客户工单池工单
     */
    @GET("workbill/bill/app/getPoolBillQuantity")
    fun customerWorkOrderPool(): Observable<HttpResult<String>>

    /**
     * All query parameters come from the caller's map. It is the only workbill count endpoint here
     * that accepts parameters.
     */
    @GET("workbill/bill/app/getMyHandleBillQuantity")
    fun getMyHandleBillQuantity(@QueryMap map: Map<String, String>): Observable<HttpResult<String>>

    @GET("workbill/bill/app/getMyCopyToBillQuantity")
    fun getMyCopyToBillQuantity(): Observable<HttpResult<String>>

    @GET("inspection/inspection/taskbill/waitListNum")
    fun inspectionWorkOrderPool(): Observable<HttpResult<String>>

    @GET("inspection/maintain/task/bill/waitListNum")
    fun maintenanceWorkOrderPool(): Observable<HttpResult<String>>

    /**
     * 获取我的任务(巡检计划)
     */
    @GET("inspection/inspection/taskbill/noStartAndStartingNum")
    fun inspectionTask(): Observable<HttpResult<String>>


    @GET("inspection/maintain/task/bill/noStartAndStartingNum")
    fun equipmentMaintenance(): Observable<HttpResult<String>>

    /**
     * Sent as a POST with no body or fields, unlike the GET count calls around it.
     */
    @POST("quality/quality/checkpackage/bill/qualityNum")
    fun qualityInspection(): Observable<HttpResult<String>>

    @GET("process/myToDoCount")
    fun processApproval(): Observable<HttpResult<String>>

    /**
     * HomeModel's gxTask maps here. The body holds JSON built by the caller, and the reply is a
     * single PagingBean page.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("check/procedure/times/list/app/backlog")
    fun getWaitingList(@Body requestBody: RequestBody): Observable<HttpResult<PagingBean<AcceptanceTime>>>

    @POST("userauth/expire/remind/sendMessage")
    fun sendMessage(): Observable<HttpResult<ExpireRemind>>

    @GET("userauth/updateMaintenanceLog/findReminderLog")
    fun findReminderLog(): Observable<HttpResult<MutableList<FindReminderLogBean>>>

    /**
     * Because the path starts with a slash, only the base URL's host is kept. The result is a bare
     * Int count inside ZTHttpResult.
     */
    @GET("/api-portal/portalMessages/internal/getMessCountByUserId")
    fun getMessCountByUserId():Observable<ZTHttpResult<Int>>

    @GET("/api-portal/backendapi/notify/listActiveNotify")
    fun getNotifyList():Observable<ZTHttpResult<MutableList<NotifyListBean>>>

    @GET("/api-portal/backendapi/UserPageSubscribe/listUserPage")
    fun getUserPageList():Observable<ZTHttpResult<MutableList<UserPageBean>>>

    @GET("/api-portal/backendapi/UserPageSubscribe/listAll")
    fun getAllUserPageList():Observable<ZTHttpResult<MutableList<UserPageListBean>>>

    /**
     * Unlike the JSON posts above, this call has no Headers annotation. The payload is described
     * only by the body's own application/json media type, which HomeModel sets.
     */
    @POST("/api-portal/backendapi/UserPageSubscribe/save")
    fun saveUserPageList(@Body requestBody: RequestBody): Observable<ZTHttpResult<String>>

    @GET("/api-portal/portalBacklogs/internal/getBacklogCountByAppCode")
    fun getBacklogCount(@QueryMap map: Map<String, String>):Observable<ZTHttpResult<Int>>

    @GET( "/api-portal/backendapi/showpage/listByModuleKey")
    fun getListByModuleKey(@QueryMap map: Map<String, String>):Observable<ZTHttpResult<MutableList<UserPageListBean>>>

    @GET("/api-portal/portalBacklogs/internal/pageList")
    fun getBacklogList(@QueryMap map: Map<String, String>):Observable<ZTHttpResult<MutableList<BacklogBean>>>

    @GET("/api-portal/portalMessages/internal/list")
    fun getNewsList(@QueryMap map: Map<String, String>):Observable<ZTHttpResult<MutableList<NewsBean>>>

    @GET("/api-portal/portalMessages/internal/readAll")
    fun readAll():Observable<ZTHttpResult<String>>
}
