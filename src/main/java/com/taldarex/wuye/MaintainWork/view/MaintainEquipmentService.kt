/*
 * Declares the Retrofit endpoints for maintenance work orders, equipment lists and rantra
 * handling. Every method is a POST whose reply is decoded into an HttpResult wrapping the declared
 * type and emitted from an RxJava Observable, so nothing is sent until it is subscribed. Requests
 * carry data in one of three ways: url-encoded form fields through @Field or @FieldMap, a JSON
 * body (a JsonArray for upload, a raw RequestBody with JSON headers for satveRan), or nothing.
 * Methods without parameters have no @FormUrlEncoded, because Retrofit rejects a form-encoded
 * method with no field. Retrofit also rejects null values in a @FieldMap, so callers must leave
 * out absent keys despite the String? value type.
 */
package com.taldarex.wuye.MaintainWork.view

import com.google.gson.JsonArray
import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.MaintainWork.bean.EquipStandard
import com.taldarex.wuye.MaintainWork.bean.EquipmentListBean
import com.taldarex.wuye.MaintainWork.bean.MaintainAbnormal
import com.taldarex.wuye.MaintainWork.bean.MaintainBaseSettingBean
import com.taldarex.wuye.MaintainWork.bean.MaintainNum
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean
import com.taldarex.wuye.MaintainWork.bean.PerformanceBean
import com.taldarex.wuye.MaintainWork.bean.TransferReinforceBean
import com.taldarex.wuye.MaintainWork.bean.TransferReinforceInfoBean
import com.taldarex.wuye.MaintainWork.bean.TransferReinforcePersonBean
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.scan.bean.ScanBillNumber
import com.taldarex.wuye.V3.scan.bean.ScanEquiList

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * @description: 获得维修设备的接口
 */
interface MaintainEquipmentService {

    /**
     * @Description: 1、 查询工单及设备数量状态
     */
    @POST("inspection/maintain/task/bill/maintainNum")
    fun queryEquipCountByStatus(): Observable<HttpResult<MaintainNum>>

    /**
     * @Description: 2、扫描二维码，领取工单
     */
    @FormUrlEncoded
    @POST("inspection/maintain/task/bill/scrambleBill")
    fun scrambleBill(@FieldMap parms: Map<String, String?>): Observable<HttpResult<String>>

    /**
     * @Description:3、根据工单Id获取该工单的设备清单
     */
    @FormUrlEncoded
    @POST("inspection/maintain/task/bill/equiList")
    fun getEquiListByTaskId(@FieldMap parms: Map<String, String?>): Observable<HttpResult<List<EquipmentListBean>>>

    /**
     * @Description:4、强制完成获得该工单的设备清单
     */
    @FormUrlEncoded
    @POST("inspection/maintain/task/bill/optEquiMaintainBillComplete")
    fun optEquiMaintainBillComplete(@FieldMap parms: Map<String, String?>): Observable<HttpResult<MutableList<MaintainTaskBean>>>

    /**
     * @Description:4、获取转理或强制完成列表
     */
    @FormUrlEncoded
    @POST("inspection/maintain/rantra/list")
    fun getRanTraList(@FieldMap parms: Map<String, String?>): Observable<HttpResult<List<TransferReinforceBean>>>

    /**
     * @Description:4、处理转理或处理列表
     */
    @FormUrlEncoded
    @POST("inspection/maintain/rantra/dealRantra")
    fun dealRanTra(@FieldMap parms: Map<String, String?>): Observable<HttpResult<String>>

    /**
     * @Description:4、缓存转理或处理列表
     */
    @FormUrlEncoded
    @POST("inspection/maintain/rantra/satveTra")
    fun satveTra(@FieldMap parms: Map<String, String?>): Observable<HttpResult<String>>

    /**
     * @Description:5、通过工单编号查询设备扫描二维码接口
     */
    @FormUrlEncoded
    @POST("inspection/maintain/task/bill/optEquiMaintainBillNum")
    fun optEquiMaintainBillNum(@FieldMap parms: Map<String, String?>): Observable<HttpResult<ScanBillNumber>>


    /**
     * @Description:5、通过工单编号查询设备点选接口
     */
    @FormUrlEncoded
    @POST("inspection/maintain/task/bill/pointLinkEquiMaintainBillNum")
    fun pointLinkEquiMaintainBillNum(@FieldMap parms: Map<String, String?>): Observable<HttpResult<ScanBillNumber>>


    /**
     * @Description:6、通过工单编号获取工单内该异常设备
     */
    @FormUrlEncoded
    @POST("inspection/maintain/task/bill/optEquiMaintainBillOrder")
    fun optEquiMaintainBillOrder(@FieldMap parms: Map<String, String?>): Observable<HttpResult<MutableList<MaintainTaskBean>>>

    /**
     * @Description:6、通过工单编号获取工单内该异常设备（点选）
     */
    @FormUrlEncoded
    @POST("inspection/maintain/task/bill/pointLinkEquiMaintainBillOrder")
    fun pointLinkEquiMaintainBillOrder(@FieldMap parms: Map<String, String?>): Observable<HttpResult<MutableList<MaintainTaskBean>>>

    /**
     * @Description:6、点选方式强制完成工单
     */
    @FormUrlEncoded
    @POST("inspection/maintain/task/bill/pointLinkEquiMaintainBillComplete")
    fun pointLinkEquiMaintainBillComplete(@FieldMap parms: Map<String, String?>): Observable<HttpResult<MutableList<MaintainTaskBean>>>

    /**
     * @Description:7、根据转理Id获取设备清单
     */
    @FormUrlEncoded
    @POST("inspection/maintain/rantra/equiListByRantralId")
    fun getEquiListByRantralId(@Field("rantraId") rantraId: String): Observable<HttpResult<List<EquipmentListBean>>>

    /**
     * @Description:8、启动工单
     */
    @FormUrlEncoded
    @POST("inspection/maintain/task/bill/startBill")
    fun startBill(@Field("taskEquiId") taskEquiId: String): Observable<HttpResult<List<MaintainTaskBean>>>

    /**
     * @Description:7、获取同步数据
     */
    @POST("inspection/maintain/task/bill/synchronization")
    fun synchroniseData(): Observable<HttpResult<List<MaintainTaskBean>>>

    /**
     * @Description:7、进行离线保存
     */
    @POST("inspection/maintain/task/bill/upload")
    fun updateMaintainTaskData(@Body dataBody: JsonArray): Observable<HttpResult<String>>

    /**
     * @Description: 查询设备标准任务详情
     */
    @FormUrlEncoded
    @POST("inspection/maintain/task/bill/getStandardTask")
    fun getStandardContent(@Field("standardId") standardId: String): Observable<HttpResult<EquipStandard>>

    /**
     * @Description: 查询待接单
     */
    @FormUrlEncoded
    @POST("inspection/maintain/task/bill/waitList")
    fun getWaitList(@FieldMap map: Map<String, String?>): Observable<HttpResult<PagingBean<MaintainTaskBean>>>


    /**
     * @Description: 查询待启动
     */
    @FormUrlEncoded
    @POST("inspection/maintain/task/bill/noStartList")
    fun getNoStartList(@FieldMap map: Map<String, String?>): Observable<HttpResult<PagingBean<MaintainTaskBean>>>

    /**
     * @Description: 查询设备列表
     */
    @FormUrlEncoded
    @POST("inspection/maintain/task/bill/noStartEquiList")
    fun getNoStartEquiList(@FieldMap map: Map<String, String>): Observable<HttpResult<PagingBean<EquipmentListBean>>>

    /**
     * @Description:7、进行转理保存
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("inspection/maintain/rantra/satveRan")
    fun satveRan(@Body requestBody: RequestBody): Observable<HttpResult<String>>
    /**
     * @Description:7、获取设备执行情况
     */
    @FormUrlEncoded
    @POST("inspection/maintain/rantra/getPerformance")
    fun getPerformance(@Field("taskEquiId")taskEquiId:String):Observable<HttpResult<PerformanceBean>>


    /**
     * Sends the rantra id as the single form field rantraId. The declared list type is nullable. A
     * caller that passes the result to TransferReinforcePersonView.personListByRantralId, whose
     * parameter is a non-null list, has to replace a null with something such as an empty list
     * first. getEquiListByRantralId posts the same field name to a sibling path and returns
     * equipment instead of people.
     */
    @FormUrlEncoded
    @POST("inspection/maintain/rantra/personListByRantralId")
    fun personListByRantralId(@Field("rantraId") rantraId: String): Observable<HttpResult<List<TransferReinforcePersonBean>?>>

    /**
     * Unlike the rantraId endpoints, the field names are not fixed in the signature. Each map
     * entry becomes one url-encoded form field, so the caller picks the keys, and they must match
     * what this path reads. The decoded TransferReinforceInfoBean list has exactly the type that
     * TransferReinforceInfoView.listByModelId takes, so it can be handed over without conversion.
     */
    @FormUrlEncoded
    @POST("inspection/maintain/rantra/listByModelId")
    fun listByModelId(@FieldMap map: Map<String, String?>): Observable<HttpResult<List<TransferReinforceInfoBean>>>

    /**
     * Posts with an empty body and no form encoding, like queryEquipCountByStatus, synchroniseData
     * and baseSetFind. The payload is a bare String inside HttpResult rather than a bean, so any
     * structure in it is parsed, if at all, by the caller.
     */
    @POST("inspection/maintain/rantra/button")
    fun querySuspendButtonLimits(): Observable<HttpResult<String>>


    /**
     * @Description: 查询维保基础配置
     */
    @POST("inspection/maintain/base/set/find")
    fun baseSetFind(): Observable<HttpResult<MaintainBaseSettingBean>>

    /**
     * @Description: 查询维保异常事件列表
     */
    @FormUrlEncoded
    @POST("inspection/maintain/anomal/incident/list")
    fun getAbnormalEventList(@Field("sealed") sealed: Boolean): Observable<HttpResult<MutableList<MaintainAbnormal>?>>

    /**
     * @Description: 区间内对比设备状态
     */
    @FormUrlEncoded
    @POST("inspection/maintain/rantra/equilocakState")
    fun compareEquipStatus(@Field("taskBilleEquiIds") taskBilleEquiIds: String): Observable<HttpResult<List<EquipmentListBean>?>>

    /**
     * @Description: 扫描查询设备列表
     */
    @FormUrlEncoded
    @POST("inspection/equi/scan/equiVoList")
    fun equiVoList(@FieldMap map: Map<String, String?>): Observable<HttpResult<MutableList<ScanEquiList>>>

}
