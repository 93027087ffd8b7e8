/*
 * Declares the Retrofit endpoints for asset inventory bills: listing and counting bills, reading
 * one bill with its assets and each asset's photos, and moving a bill through grabbing, starting,
 * checking single assets, passing all, finishing or emptying. Every method returns a cold RxJava
 * Observable of an HttpResult, so no request leaves until a caller subscribes. Paths are relative,
 * so they resolve against the base URL of whichever Retrofit instance builds this service.
 */
package com.taldarex.wuye.V2.netservice

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V2.assetInventory.bean.AssetInventoryBean
import com.taldarex.wuye.V2.assetInventory.bean.AssetInventoryDetail
import com.taldarex.wuye.V2.assetInventory.bean.AssetInventoryNum
import com.taldarex.wuye.V2.assetInventory.bean.AssetListBean
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Most calls send the bill id as one form field named id. appList and assetInventory instead take
 * a whole map, and each entry becomes a form field, so the caller picks the key names. allPass,
 * empty and assetInventoryFileDoc accept a nullable id. Retrofit leaves out a form field whose
 * value is null, so a null id reaches the server with no id field at all. appBillNum takes no
 * parameters. Action endpoints return a bare string payload, while appList returns PagingBean
 * pages.
 */
interface AssetInventoryService {
    /**
     * 资产盘点列表APP
     *
     * @param params 分页参数，开始时间，结束时间
     * @return
     */
    @POST("basicdata/asset/inventory/bill/appList")
    @FormUrlEncoded
    fun appList(@FieldMap params: Map<String, String>): Observable<HttpResult<PagingBean<AssetInventoryBean>>>

    /**
     * 资产盘点单列表APP数量
     *
     * @return
     */
    @POST("basicdata/asset/inventory/bill/appBillNum")
    fun appBillNum(): Observable<HttpResult<AssetInventoryNum>>

    /**
     * 资产盘点单详情
     *
     * @param id 资产盘点单ID
     * @return
     */
    @POST("basicdata/asset/inventory/bill/detail")
    @FormUrlEncoded
    fun detail(@Field("id") id: String): Observable<HttpResult<AssetInventoryDetail>>

    /**
     * 开始盘点
     *
     * @param id 资产盘点单ID
     * @return
     */
    @POST("basicdata/asset/inventory/bill/startBill")
    @FormUrlEncoded
    fun startBill(@Field("id") id: String): Observable<HttpResult<String>>

    /**
     * 抢单操作
     *
     * @param id 资产盘点单ID
     * @return
     */
    @POST("basicdata/asset/inventory/bill/scrambleBill")
    @FormUrlEncoded
    fun scrambleBill(@Field("id") id: String): Observable<HttpResult<String>>

    /**
     * 资产信息列表
     *
     * @param id 资产盘点单ID
     * @return
     */
    @POST("basicdata/asset/inventory/bill/appAssetList")
    @FormUrlEncoded
    fun appAssetList(@Field("id") id: String): Observable<HttpResult<List<AssetListBean>>>

    /**
     * 全部通过
     *
     * @param id 资产盘点单ID
     * @return
     */
    @POST("basicdata/asset/inventory/bill/allPass")
    @FormUrlEncoded
    fun allPass(@Field("id") id: String?): Observable<HttpResult<String>>

    /**
     * 盘点完成
     *
     * @param id   资产盘点单ID
     * @param memo 盘点总结
     * @return
     */
    @POST("basicdata/asset/inventory/bill/finish")
    @FormUrlEncoded
    fun inventoryFinish(
        @Field("id") id: String,
        @Field("memo") memo: String
    ):
            Observable<HttpResult<String>>

    /**
     * 资产盘点
     *
     * @param params 提交参数
     * @return
     */
    @POST("basicdata/asset/inventory/bill/assetInventory")
    @FormUrlEncoded
    fun assetInventory(@FieldMap params: Map<String, String>): Observable<HttpResult<String>>

    /**
     * 撤单
     *
     * @param id 资产撤单ID
     * @return
     */
    @POST("basicdata/asset/inventory/bill/empty")
    @FormUrlEncoded
    fun empty(@Field("id") id: String?): Observable<HttpResult<String>>

    /**
     * 资产盘点图片
     *
     * @param assetId 资产id
     * @return
     */
    @POST("basicdata/asset/inventory/bill/assetInventoryFileDoc")
    @FormUrlEncoded
    fun assetInventoryFileDoc(@Field("assetId") assetId: String?): Observable<HttpResult<List<FileDocBean>>>
}
