/*
 * Declares the Retrofit endpoints for the process-acceptance feature. Each call returns an RxJava
 * Observable of HttpResult, and the request is sent when something subscribes to it. Methods
 * marked FormUrlEncoded send their Field or FieldMap values as form pairs. Methods with JSON
 * headers take a RequestBody that the caller has already serialized. The rest post with no body.
 * Callers read results such as step lists, house trees and paged acceptance times out of the
 * HttpResult wrapper.
 */
package com.taldarex.node.process.net

import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.PagingBean
import com.taldarex.node.process.bean.AcceptanceCheckItem
import com.taldarex.node.process.bean.AcceptanceDetail
import com.taldarex.node.process.bean.AcceptanceTime
import com.taldarex.node.process.bean.HouseRecord
import com.taldarex.node.process.bean.HouseTree
import com.taldarex.node.process.bean.ProcessType
import com.taldarex.node.process.bean.ResourceTree
import com.taldarex.node.process.bean.SelectProjectBean
import com.taldarex.node.process.bean.StepBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface ProcessService {

    /**
     * The map is declared nullable, unlike the other FieldMap endpoints, which take non-null maps.
     */
    @POST("basicdata/house/resourceTree")
    @FormUrlEncoded
    fun getResourceTree(@FieldMap map: Map<String, String>?): Observable<HttpResult<List<ResourceTree>>>

    /**
     * Retrofit leaves out a null projectId or typeName and sends enable as the text true or false.
     */
    @POST("check/check/procedure/project/type/list")
    @FormUrlEncoded
    fun getProcessTypeTree(
        @Field("projectId") projectId: String?,
        @Field("enable") enable: Boolean,
        @Field("typeName") typeName: String?
    ): Observable<HttpResult<List<ProcessType>>>

    @POST("check/procedure/type/detail")
    @FormUrlEncoded
    fun getProcessTypeDetail(@Field("id") id: String?): Observable<HttpResult<ProcessType>>

    @POST("check/procedure/type/setting/list")
    @FormUrlEncoded
    fun getCheckItems(@Field("typeId") typeId: String?): Observable<HttpResult<List<AcceptanceCheckItem>>>

    /**
     * The paged endpoints here and below return a PagingBean, so page parameters must be inside
     * the caller's JSON body.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("check/procedure/record/list")
    fun getRecordList(@Body requestBody: RequestBody): Observable<HttpResult<PagingBean<AcceptanceTime>>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("check/procedure/times/addTimes")
    fun addTimes(@Body requestBody: RequestBody): Observable<HttpResult<String>>

    /**
     * Posts with no parameters; the returned mutable list can be changed in place by callers.
     */
    @POST("check/procedure/steps/enableSteps")
    fun enableSteps(): Observable<HttpResult<MutableList<StepBean>>>

    @POST("check/procedure/record/isStep")
    @FormUrlEncoded
    fun isStep(@FieldMap map: Map<String, String>): Observable<HttpResult<StepBean>>

    @POST("check/procedure/house/houseTree")
    @FormUrlEncoded
    fun getHouseTree(@FieldMap map: Map<String, String>): Observable<HttpResult<List<HouseTree>>>

    @POST("check/procedure/house/houseRecord")
    @FormUrlEncoded
    fun getHouseRecord(@FieldMap map: Map<String, String>): Observable<HttpResult<List<HouseRecord>>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("check/procedure/times/list/app/backlog")
    fun getWaitingList(@Body requestBody: RequestBody): Observable<HttpResult<PagingBean<AcceptanceTime>>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("check/procedure/times/list/app")
    fun getSubmittedList(@Body requestBody: RequestBody): Observable<HttpResult<PagingBean<AcceptanceTime>>>

    @POST("check/procedure/project/orgAuthProjects")
    fun orgAuthProjects(): Observable<HttpResult<List<SelectProjectBean>>>

    @POST("check/procedure/record/detail/app")
    @FormUrlEncoded
    fun getAcceptanceDetail(@FieldMap map: Map<String, String>): Observable<HttpResult<List<AcceptanceDetail>>>

    /**
     * Same JSON contract as addTimes, but the body is meant to carry several entries at once.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("check/procedure/times/addTimes/batch")
    fun addTimesBatch(@Body requestBody: RequestBody): Observable<HttpResult<String>>
}
