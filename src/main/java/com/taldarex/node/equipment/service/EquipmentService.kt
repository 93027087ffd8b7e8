/*
 * Declares Retrofit POST endpoints covering equipment lists and details, maintain, repair and
 * inspection records, tenant state dictionaries, and the equipment tied to a maintain task bill.
 * Each endpoint returns an RxJava Observable of an HttpResult. Paged queries wrap their items in
 * PagingBean, while the dictionary and bill-equipment lookups return plain lists. Nothing is sent
 * until a caller subscribes to the returned Observable.
 */
package com.taldarex.node.equipment.service

import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.PagingBean
import com.taldarex.node.equipment.bean.EquipmentDetail
import com.taldarex.node.equipment.bean.EquipmentInformation
import com.taldarex.node.equipment.bean.EquipmentInspectionRecord
import com.taldarex.node.equipment.bean.EquipmentMaintainRecord
import com.taldarex.node.equipment.bean.EquipmentRepairRecord
import com.taldarex.node.equipment.bean.EquipmentStateDictionary
import com.taldarex.node.equipment.bean.MaintainTaskBillEqui
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface EquipmentService {

    /**
     * Each map entry is sent as a URL-encoded form field, so the caller's keys must match the
     * server's parameter names, and Retrofit rejects null keys or values.
     */
    @FormUrlEncoded
    @POST("inspection/equi/list")
    fun getEquipmentInformationList(@FieldMap params: Map<String, String>): Observable<HttpResult<PagingBean<EquipmentInformation>>>

    /**
     * Sends only the single form field id and returns one detail object rather than a page.
     */
    @FormUrlEncoded
    @POST("inspection/equi/detail")
    fun equipmentDetail(@Field("id") id: String): Observable<HttpResult<EquipmentDetail>>

    @FormUrlEncoded
    @POST("inspection/maintain/task/bill/equiMaintainRecord")
    fun equiMaintainRecord(@FieldMap params: Map<String, String>): Observable<HttpResult<PagingBean<EquipmentMaintainRecord>>>

    /**
     * 维修单
     * 设备档案数据纳入该维修工单中
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("workbill/bill/getEquipmentMaintainBill")
    fun getEquipmentMaintainBill(@Body requestBody: RequestBody): Observable<HttpResult<PagingBean<EquipmentRepairRecord>>>

    /**
     * 点检记录
     */
    @FormUrlEncoded
    @POST("inspection/inspection/taskbill/inspectionRecord")
    fun inspectionRecord(@FieldMap params: Map<String, String>): Observable<HttpResult<PagingBean<EquipmentInspectionRecord>>>

    /**
     * This endpoint has no Headers annotation, so the Content-Type comes from the media type of
     * the RequestBody the caller builds.
     */
    @POST("userauth/dictionary/loadByTenant")
    fun loadByTenant(@Body requestBody: RequestBody): Observable<HttpResult<List<EquipmentStateDictionary>>>

    /**
     * 保养单关联的设备信息
     */
    @FormUrlEncoded
    @POST("inspection/maintain/task/bill/queryMaintainTaskBillEqui")
    fun queryMaintainTaskBillEqui(@Field("maintainTaskBillId") id:String) : Observable<HttpResult<List<MaintainTaskBillEqui>>>

}
