/*
 * Declares the Retrofit HTTP endpoints for fixed-asset work: the asset type tree, the paged
 * ledger, taking assets out, returning and replacing them, per-asset detail, inventory count bills
 * with their sync and submit, scrapping and its records, and generating an asset code. Lookups and
 * listings pass their parameters from a map, either as URL query values or as form-encoded fields.
 * The calls that change state (receive, giveBack, replace, inventory submit, recipientScrap)
 * instead post a JSON RequestBody that the caller builds, with JSON content headers. Every method
 * returns an RxJava Observable of HttpResult, and paged lists come wrapped in PagingBean.
 */
package com.taldarex.wuye.V3.fixedAssets.net

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDetail
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDetailLocal
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDiscardRecord
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDiscardRecordDetail
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsInventoryBill
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsLedger
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsType
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsUseRecord
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsUseRecordDetail
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsUseSingleRecord

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface FixedAssetsService {
    /**
     *获取固定资产（大类） 树
     */
    @GET("inventory/fixed/assets/type/bs/tree")
    fun requestFixedAssetsTypeTree(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<MutableList<FixedAssetsType>>>

    /**
     * 查询固定资产台账
     */
    @POST("inventory/fixed/asset/list")
    @FormUrlEncoded
    fun requestFixedAssetsLedgerList(@FieldMap map: Map<String, String>): Observable<HttpResult<PagingBean<FixedAssetsLedger>>>

    /**
     * 查询领用固定资产
     */
    @POST("inventory/fixed/asset/recipient")
    @FormUrlEncoded
    fun requestFixedAssetsRecipient(@FieldMap map: Map<String, String?>): Observable<HttpResult<FixedAssetsUseSingleRecord>>

    /**
     * 固定资产领用
     */
    @POST("inventory/fixed/asset/receive")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun requestFixedAssetsUse(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 固定资产领用记录
     */
    @POST("inventory/fixed/asset/recipients")
    @FormUrlEncoded
    fun requestFixedAssetsUseRecord(@FieldMap map: Map<String, String?>): Observable<HttpResult<PagingBean<FixedAssetsUseRecord>>>

    /**
     * 获取固定资产领用记录详情
     */
    @POST("inventory/fixed/asset/recipientDetail")
    @FormUrlEncoded
    fun requestFixedAssetsUseRecordDetail(@FieldMap map: Map<String, String?>): Observable<HttpResult<FixedAssetsUseRecordDetail>>

    /**
     * 归还固定资产
     */
    @POST("inventory/fixed/asset/giveBack")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun requestFixedAssetsReturn(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 更换固定资产
     */
    @POST("inventory/fixed/asset/replace")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun requestFixedAssetsReplace(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 获取固定资产详情
     */
    @POST("inventory/fixed/asset/detail")
    @FormUrlEncoded
    fun requestFixedAssetsDetail(@FieldMap map: Map<String, String?>): Observable<HttpResult<FixedAssetsDetail>>


    /**************************固定资产盘点 创建盘点单 开始**************************/

    /**
     * 获取盘点单列表数据
     */
    @POST("inventory/check/asset/listAll")
    @FormUrlEncoded
    fun requestFixedAssetsInventoryBill(@FieldMap map: Map<String, String?>): Observable<HttpResult<List<FixedAssetsInventoryBill>>>

    /**
     * 同步固定资产盘点数据
     */
    @POST("inventory/check/asset/detailAll")
    @FormUrlEncoded
    fun synFixedAssetsInventoryData(@FieldMap map: Map<String, String>): Observable<HttpResult<MutableList<FixedAssetsDetailLocal>>>

    /**
     * 提交固定资产盘点数据
     */
    @POST("inventory/check/asset/submit")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun fixedAssetsInventorySubmit(@Body body: RequestBody): Observable<HttpResult<String>>

    /**************************固定资产盘点 创建盘点单 结束**************************/
    /*****************************************  固定资产报废  开始 ****************************************/

    /**
     * 固定资产报废
     */
    @POST("inventory/fixed/asset/recipientScrap")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun requestFixedAssetsDiscard(@Body body: RequestBody): Observable<HttpResult<String>>
    /**
     * 固定资产报废记录
     */
    @POST("inventory/fixed/asset/recipientScraps")
    @FormUrlEncoded
    fun requestFixedAssetsDiscardRecord(@FieldMap map: Map<String, String?>): Observable<HttpResult<PagingBean<FixedAssetsDiscardRecord>>>

    /**
     * 获取固定资产报废记录详情
     */
    @POST("inventory/fixed/asset/recipientScrap/detail")
    @FormUrlEncoded
    fun requestFixedAssetsDiscardRecordDetail(@FieldMap map: Map<String, String?>): Observable<HttpResult<FixedAssetsDiscardRecordDetail>>

    /*****************************************  固定资产报废  结束 ****************************************/

    /*****************************************  固定资产生成编码 开始 ****************************************/

    /**
     * 生成资产编码
     */
    @POST("basicdata/code/rule/create")
    @FormUrlEncoded
    fun createCode(@FieldMap map: Map<String, String>): Observable<HttpResult<String>>

    /*****************************************  固定资产生成编码 结束 ****************************************/
}
