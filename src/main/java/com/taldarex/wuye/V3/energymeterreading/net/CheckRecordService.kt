/*
 * Retrofit declarations for the check-record feature. Each method maps to one POST endpoint and
 * returns an RxJava Observable that wraps the reply in HttpResult. Single-id lookups send one form
 * field. List queries send a caller-built field map and get a PagingBean page back. Problem
 * submission sends a raw JSON body. No request goes out until something subscribes to the returned
 * Observable.
 */
package com.taldarex.wuye.V3.energymeterreading.net

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.check.bean.CheckContentDetail
import com.taldarex.wuye.V3.check.bean.CheckProblemDetail
import com.taldarex.wuye.V3.check.bean.CheckProblemItem
import com.taldarex.wuye.V3.check.bean.CheckProblemType
import com.taldarex.wuye.V3.check.bean.CheckRecordContentItem
import com.taldarex.wuye.V3.check.bean.CheckRecordDetail
import com.taldarex.wuye.V3.check.bean.CheckRecordItem
import com.taldarex.wuye.V3.check.bean.CheckRiskLevel
import com.taldarex.wuye.V3.check.bean.OrgCustomer
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 *@describe:检查记录
 */
interface CheckRecordService {

    @FormUrlEncoded
    @POST("check/check/record/content/detail")
    fun getCheckContentDetail(@Field("checkRecordContentId") checkRecordContentId: String): Observable<HttpResult<CheckContentDetail>>

    @FormUrlEncoded
    @POST("check/problem/record/detail")
    fun getCheckProblemDetail(@Field("id") id: String): Observable<HttpResult<CheckProblemDetail>>

    @FormUrlEncoded
    @POST("check/problem/record/list/byId")
    fun getCheckProblemListById(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<PagingBean<CheckProblemItem>>>

    @FormUrlEncoded
    @POST("check/check/record/list/app")
    fun getCheckRecord(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<PagingBean<CheckRecordItem>>>

    @FormUrlEncoded
    @POST("check/check/record/content/list")
    fun getCheckRecordContentList(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<PagingBean<CheckRecordContentItem>>>

    @FormUrlEncoded
    @POST("check/check/record/detail")
    fun getCheckRecordDetail(@Field("checkRecordId") checkRecordId: String): Observable<HttpResult<CheckRecordDetail>>

    /**
     * 查询客户列表
     */
    @FormUrlEncoded
    @POST("basicdata/customer/customerlist")
    fun getCustomerCustomerList(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<PagingBean<OrgCustomer>>>

    /**
     * Returns the same OrgCustomer page type as getCustomerCustomerList but from a different path,
     * so callers choose the list by endpoint.
     */
    @FormUrlEncoded
    @POST("basicdata/bd/org/customer/list")
    fun getOrgCustomerList(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<PagingBean<OrgCustomer>>>

    /**
     * Retrofit converts the boolean to the text true or false in the form body.
     */
    @FormUrlEncoded
    @POST("check/problem/type/list")
    fun getProblemTypeList(@Field("enable") enable: Boolean): Observable<HttpResult<List<CheckProblemType>>>

    /**
     * Takes no parameters and has no form encoding, so the POST goes out with an empty body.
     */
    @POST("check/risk/level/list")
    fun getRiskLevelList(): Observable<HttpResult<List<CheckRiskLevel>>>

    /**
     * The param value is put into the URL path, URL-encoded, instead of being sent in a body.
     */
    @POST("basicdata/bd/org/customer/getTenantParam/{param}")
    fun getTenantParam(@Path("param") param: String): Observable<HttpResult<String>>

    @FormUrlEncoded
    @POST("check/check/record/start")
    fun startCheckRecord(@Field("checkRecordId") checkRecordId: String): Observable<HttpResult<String>>

    /**
     * The caller must serialize the problem to JSON before calling. The declared Content-Type
     * header takes precedence over any media type the RequestBody carries.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("check/problem/record/add")
    fun submitCheckProblem(@Body body: RequestBody): Observable<HttpResult<String>>

}
