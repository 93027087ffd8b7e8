/*
 * Declares the Retrofit endpoints for renovation inspection orders, transfers, rectifications,
 * acceptance checks and file uploads. Each method maps to one relative path, resolved against the
 * base URL of the Retrofit instance that builds the interface. Each returns an RxJava Observable
 * of HttpResult, and the request is sent only when that Observable is subscribed. Request data
 * travels in one of three ways: form fields (@FormUrlEncoded with @Field or @FieldMap), a raw body
 * (RequestBody or JsonArray), or multipart parts.
 */
package com.taldarex.wuye.renovation.rxservice

import com.google.gson.JsonArray
import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.check.bean.CheckRiskLevel
import com.taldarex.wuye.renovation.bean.AcceptanceItemBean
import com.taldarex.wuye.renovation.bean.InspectionAndRenovationInfo
import com.taldarex.wuye.renovation.bean.InspectionLockStatus
import com.taldarex.wuye.renovation.bean.RenovationAbnormalEvent
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceBean
import com.taldarex.wuye.renovation.bean.RenovationBillByCode
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionDetailBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionPersonBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionTransferBean
import com.taldarex.wuye.renovation.bean.RenovationRectifyBean
import com.taldarex.wuye.sas.bean.NormalFile
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface RenovationService {
    /**
     * Every map entry becomes its own form field, so the caller must supply the status and paging
     * keys; the reply is a single page wrapped in PagingBean.
     */
    @FormUrlEncoded
    @POST("decorate/decorate/bill/inspection/getListByInspectionStatus")
    fun getRenovationList(@FieldMap map: Map<String, String>): Observable<HttpResult<PagingBean<RenovationInspectionBean>>>


    /**
     * All form fields come from the map, and the reply is an InspectionAndRenovationInfo rather
     * than a plain string.
     */
    @FormUrlEncoded
    @POST("decorate/decorate/bill/inspection/transfer/updateStatus")
    fun transferAgreeRefuse(@FieldMap map: Map<String, String>): Observable<HttpResult<InspectionAndRenovationInfo>>


    @FormUrlEncoded
    @POST("decorate/decorate/bill/decreform/listBySourceId")
    fun getRectifyDataById(@Field("sourceId") sourceId: String): Observable<HttpResult<List<RenovationRectifyBean>>>

    /**
     * As a GET, sourceId goes into the URL query string, not a body; the count comes back as a
     * String that callers must parse themselves.
     */
    @GET("decorate/decorate/bill/decreform/getRectificationCount")
    fun getRectificationCount(@Query("sourceId") sourceId: String): Observable<HttpResult<String>>


    @FormUrlEncoded
    @POST("decorate/decorate/bill/inspection/transferOrder")
    fun transferOrder(@FieldMap map: Map<String, String>): Observable<HttpResult<String>>

    /**
     * The Kotlin parameter is called transferId, but the server sees it under the form key
     * inspectionTransferId.
     */
    @FormUrlEncoded
    @POST("decorate/decorate/bill/inspection/cancelTransferOrder")
    fun transferCancel(@Field("inspectionTransferId") transferId: String): Observable<HttpResult<String>>

    /**
     * Both ids go as separate form fields in one request.
     */
    @FormUrlEncoded
    @POST("decorate/decorate/bill/inspection/assignOrder")
    fun assignOrder(@Field("inspectionBillId") inspectionBillId: String, @Field("inspectorId") inspectorId: String): Observable<HttpResult<String>>

    @FormUrlEncoded
    @POST("decorate/decorate/bill/inspection/transfer/list")
    fun getRenovationTransferList(@FieldMap map: Map<String, String>): Observable<HttpResult<PagingBean<RenovationInspectionTransferBean>>>


    /**
     * The Int type is sent as its text form in the form body.
     */
    @FormUrlEncoded
    @POST("decorate/decorate/bill/inspection/personnel/getInspector")
    fun getRenovationInspectionPersons(@Field("inspectionBillId") inspectionBillId: String, @Field("type") type: Int): Observable<HttpResult<List<RenovationInspectionPersonBean>>>

    @FormUrlEncoded
    @POST("decorate/decorate/bill/inspection/receiveOrder")
    fun receiveOrder(@Field("inspectionBillId") inspectionBillId: String): Observable<HttpResult<String>>


    /**
     * Takes the same single field as receiveOrder but returns InspectionAndRenovationInfo instead
     * of a string.
     */
    @FormUrlEncoded
    @POST("decorate/decorate/bill/inspection/startOrder")
    fun startOrder(@Field("inspectionBillId") inspectionBillId: String): Observable<HttpResult<InspectionAndRenovationInfo>>

    /**
     * Takes no arguments, so nothing from the caller is sent with this request.
     */
    @POST("decorate/decorate/bill/inspection/syncOrderIng")
    fun syncOrderIng(): Observable<HttpResult<InspectionAndRenovationInfo>>

    @FormUrlEncoded
    @POST("decorate/decorate/bill/inspection/detail")
    fun getRenovationDetail(@Field("id") id: String): Observable<HttpResult<RenovationInspectionDetailBean>>

    /**
     * The RequestBody is sent without conversion, so the caller must already have serialized it as
     * JSON to match the fixed headers.
     */
    @POST("decorate/decorate/bill/inspection/batch/submit")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun submit(@Body requestBody: RequestBody): Observable<HttpResult<String>>

    /**
     * Uses the same raw JSON body pattern as submit, and the reply is a list of
     * InspectionLockStatus.
     */
    @POST("decorate/decorate/bill/inspection/unLock")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun synLockStatus(@Body requestBody: RequestBody): Observable<HttpResult<List<InspectionLockStatus>>>


    @FormUrlEncoded
    @POST("decorate/decorate/bill/decreform/save")
    fun reportRectify(@FieldMap map: Map<String, String>): Observable<HttpResult<String>>

    /**
     * Kotlin callers that leave out ifStart send true.
     */
    @FormUrlEncoded
    @POST("decorate/decorate/abnormal/incident/list")
    fun getAbnormalEventList(@Field("ifStart") ifStart: Boolean = true): Observable<HttpResult<List<RenovationAbnormalEvent>>>

    /**
     * Takes no parameters; the rectification types come back as CheckRiskLevel beans from the
     * check module.
     */
    @POST("decorate/decorate/bill/decreform/type/list")
    fun getRectifyTypeList(): Observable<HttpResult<List<CheckRiskLevel>>>


    @FormUrlEncoded
    @POST("decorate/decorate/check/accept/listByType")
    fun getAcceptanceListByType(@Field("checkTypeEnum") checkTypeEnum: String, @Field("decorateBillId") decorateBillId: String): Observable<HttpResult<List<AcceptanceItemBean>>>


    /**
     * Each part in the list is sent as one multipart section, and the caller sets each part's name
     * and content.
     */
    @Multipart
    @POST("decorate/decorate/bill/check/save")
    fun saveAcceptanceBill(@Part file: MutableList<MultipartBody.Part>): Observable<HttpResult<String>>

    /**
     * Has no form or multipart annotation, so the JsonArray is turned into the body by the
     * converter configured on the Retrofit instance.
     */
    @POST("decorate/decorate/bill/check/upLoading")
    fun uploadAcceptanceData(@Body dataBody: JsonArray): Observable<HttpResult<String>>


    @POST("decorate/decorate/bill/check/download")
    fun downloadAcceptanceData(): Observable<HttpResult<List<RenovationAcceptanceBean>>>

    /**
     * Sends the array the same way as uploadAcceptanceData, and the reply lists the rectification
     * beans the server returns.
     */
    @POST("decorate/decorate/bill/decreform/batch/save")
    fun uploadRectifyData(@Body dataBody: JsonArray): Observable<HttpResult<List<RenovationRectifyBean>>>


    @POST("decorate/decorate/bill/decreform/download")
    fun downloadRectifyData(): Observable<HttpResult<MutableList<RenovationRectifyBean>>>


    /**
     * Lives under the filedoc path prefix rather than decorate, and the reply is a list of
     * NormalFile.
     */
    @Multipart
    @POST("filedoc/file/doc/uploadUnused")
    fun fileUpload(@Part file: MutableList<MultipartBody.Part>): Observable<HttpResult<List<NormalFile>>>

    @FormUrlEncoded
    @POST("decorate/decorate/bill/billByCode")
    fun queryRenovationBillByCode(@Field("code") code: String): Observable<HttpResult<RenovationBillByCode>>


    /**
     * Takes the same code field as queryRenovationBillByCode but returns a list of acceptance
     * records, not a single bill.
     */
    @FormUrlEncoded
    @POST("decorate/decorate/bill/check/detailByCode")
    fun queryAcceptanceBillByCode(@Field("code") code: String): Observable<HttpResult<List<RenovationAcceptanceBean>>>

}
