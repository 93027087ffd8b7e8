/*
 * Declares the Retrofit endpoints behind house inspection: browsing buildings, house trees,
 * inspection settings and counts, then handling bills from receiving a house and starting the
 * inspection to creating rectification bills, replying to and completing rectification items and
 * finishing re-inspections. Calls take three shapes. Form posts fill their fields from a caller
 * map or a single named field. JSON posts send a caller-built RequestBody with JSON content and
 * accept headers. One GET places the reform id in the URL path. Each returns a cold Observable of
 * HttpResult, so requests start only on subscription and run independently of one another.
 */
package com.taldarex.wuye.V2.netservice

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionBillBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionHomeChildBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionProjectBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionReceiverBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionRectifyBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionRectifyDetailBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionStatusBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionTotalCountBean
import com.taldarex.wuye.V2.houseInspection.bean.HousePatternTreeBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseReceiveResultBean
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.works.work_order.bean.HouseOwnerBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Rectification details can be fetched two ways with the same result type. getRectifyDetailById
 * puts reformId into the GET path, which Retrofit URL-encodes by default. getReviewHistoryById
 * posts reformId as a form field to the path without that segment. Map-based methods send every
 * entry as a form field, so key names must match what the server expects.
 * getHouseInspectionTotalCount, cancelReceive and startHouseInspection each take one non-null id
 * instead. Paged lists come back in PagingBean, the other lists as plain lists, and write
 * operations return only a string inside HttpResult.
 */
interface HouseInspectionService{

    /**
     * 获取房屋看房数据列表
     */
    @POST("decorate/house/examination/resources/setting/info/list")
    @FormUrlEncoded
    fun getBuildHouseInspectionData(@FieldMap params:MutableMap<String,String>):Observable<HttpResult<PagingBean<HouseInspectionHomeChildBean>>>

    /**
     * 根据建筑id和状态获取房屋看房业务列表
     */
    @POST("decorate/house/examination/bill/info/list")
    @FormUrlEncoded
    fun getHouseInspectionDataByStatus(@FieldMap params:MutableMap<String,String>):Observable<HttpResult<PagingBean<HouseInspectionBillBean>>>

    /**
     * 根据houseId获取房屋看房业务列表
     */
    @Headers("Content-Type: application/json","Accept: application/json")
    @POST("decorate/house/examination/bill/status/list")
    fun getHouseInspectionStatusByHouse(@Body body:RequestBody):Observable<HttpResult<List<HouseInspectionStatusBean>>>
    /**
     * 房屋树
     */
    @POST("basicdata/house/buildings/housePattern/tree")
    @FormUrlEncoded
    fun getHouseTreeByBuildId(@FieldMap params:MutableMap<String, String>): Observable<HttpResult<List<HousePatternTreeBean>>>

    /**
     * 根据条件搜索房屋看房业务列表
     */
    @Headers("Content-Type: application/json","Accept: application/json")
    @POST("decorate/house/examination/htype/rtype/setting/info/list")
    fun getHouseTypeHouseInspectionData(@Body body: RequestBody):Observable<HttpResult<PagingBean<HouseInspectionHomeChildBean>>>

    /**
     * 根据看房单详情
     */
    @POST("decorate/house/examination/bill/info")
    @FormUrlEncoded
    fun getHouseInspectionBillInfo(@FieldMap params:MutableMap<String, String>): Observable<HttpResult<HouseInspectionReceiverBean>>

    /**
     * 获取项目
     */
    @POST("decorate/house/examination/rtype/content/setting/info/list")
    @FormUrlEncoded
    fun getHouseInspectionProjectList(@FieldMap params:MutableMap<String, String>): Observable<HttpResult<List<HouseInspectionProjectBean>>>

    /**
     * 统计
     */
    @POST("decorate/house/examination/htype/rtype/setting/tally")
    @FormUrlEncoded
    fun getHouseInspectionTotalCount(@Field("projectId") projectId: String): Observable<HttpResult<HouseInspectionTotalCountBean>>

    /**
     * 接房
     */
    @Headers("Content-Type: application/json","Accept: application/json")
    @POST("decorate/house/examination/bill/receive")
    fun receiveHouse(@Body body: RequestBody):Observable<HttpResult<HouseReceiveResultBean>>

    /**
     * 取消接房
     */
    @POST("decorate/house/examination/bill/cancel/receive")
    @FormUrlEncoded
    fun cancelReceive(@Field("billId") billId: String): Observable<HttpResult<String>>

    /**
     * 开始看房
     */
    @POST("decorate/house/examination/bill/examination")
    @FormUrlEncoded
    fun startHouseInspection(@Field("billId") billId: String): Observable<HttpResult<String>>

    /**
     * 批量创建整改单
     */
    @Headers("Content-Type: application/json","Accept: application/json")
    @POST("decorate/house/examination/bill/deliver")
    fun deliverBill(@Body body: RequestBody):Observable<HttpResult<String>>


    /**
     * 获取整改单列表
     */
    @POST("decorate/house/examination/bill/reform/info/list")
    @FormUrlEncoded
    fun getRectifyBillList(@FieldMap params:MutableMap<String, String>): Observable<HttpResult<List<HouseInspectionRectifyBean>>>

    /**
     * 获取复检单列表
     */
    @POST("decorate/house/examination/bill/reform/retest/info/list")
    @FormUrlEncoded
    fun getReviewBillList(@FieldMap params:MutableMap<String, String>): Observable<HttpResult<List<HouseInspectionRectifyBean>>>

    /**
     * 获取整改单详情
     */
    @GET("decorate/house/examination/bill/reform/detail/{reformId}")
    fun getRectifyDetailById(@Path("reformId") reformId:String): Observable<HttpResult<HouseInspectionRectifyDetailBean>>

    /**
     * 批量回复整改项
     */
    @Headers("Content-Type: application/json","Accept: application/json")
    @POST("decorate/house/examination/bill/reform/batch/save")
    fun saveRectifyData(@Body fileBody:RequestBody):Observable<HttpResult<String>>
    /**
     * 批量完成整改项
     */
    @POST("decorate/house/examination/bill/reform/batch/complete")
    @FormUrlEncoded
    fun completeRectify(@FieldMap params:MutableMap<String, String>):Observable<HttpResult<String>>

    /**
     * 批量完成复验
     */
    @Headers("Content-Type: application/json","Accept: application/json")
    @POST("decorate/house/examination/bill/reform/retest/complete")
    fun uploadReviewData(@Body fileBody:RequestBody):Observable<HttpResult<String>>

    /**
     * 查看复验整改详情
     */
    @POST("decorate/house/examination/bill/reform/detail")
    @FormUrlEncoded
    fun getReviewHistoryById(@Field("reformId") reformId: String): Observable<HttpResult<HouseInspectionRectifyDetailBean>>

    /**
     * 查询公司
     */
    @POST("basicdata/customer/supplierList")
    @FormUrlEncoded
    fun requestCompanyList(@FieldMap params:MutableMap<String,String>):Observable<HttpResult<List<HouseOwnerBean>>>
}
