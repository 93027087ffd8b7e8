/*
 * Declares the HTTP endpoints the warehouse screens use for stock-in, stock-out, transfer and
 * stock-taking bills, inventory lookups, code rules, store-house settings and tenant dictionaries.
 * Retrofit turns each method into a request on a path relative to its base URL. Every method
 * returns an RxJava Observable wrapping the reply in HttpResult, so a request is only made once a
 * caller subscribes. Parameters travel three ways: query maps and path segments for most reads, a
 * caller-built RequestBody for most writes and searches, and form fields for the code-rule and
 * dictionary calls.
 */
package com.taldarex.node.warehouse.net

import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.PagingBean
import com.taldarex.node.warehouse.bean.AmountCalculateResult
import com.taldarex.node.warehouse.bean.BaseSetBS
import com.taldarex.node.warehouse.bean.CodeRuleByType
import com.taldarex.node.warehouse.bean.InventoryBill
import com.taldarex.node.warehouse.bean.InventoryBillDetail
import com.taldarex.node.warehouse.bean.InventoryDoc
import com.taldarex.node.warehouse.bean.LoadByTenantType
import com.taldarex.node.warehouse.bean.StockInBill
import com.taldarex.node.warehouse.bean.StockInBillDetail
import com.taldarex.node.warehouse.bean.StockInBillDetailMaster
import com.taldarex.node.warehouse.bean.StockOutBill
import com.taldarex.node.warehouse.bean.StockOutBillDetail
import com.taldarex.node.warehouse.bean.StockQuantity
import com.taldarex.node.warehouse.bean.StoreHouseSetting
import com.taldarex.node.warehouse.bean.TransferBill
import com.taldarex.node.warehouse.bean.TransferBillDetail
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
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface WareHouseService {

    /**
     * Each entry in params becomes a query parameter, so the paging and filter keys are chosen
     * entirely by the caller.
     */
    @GET("inventory/inventory/doc/pageOnStockIn")
    fun queryStockInInventoryDoc(@QueryMap params: Map<String, String>): Observable<HttpResult<PagingBean<InventoryDoc>>>

    /**
     * Returns the same InventoryDoc page type as the stock-in query, so both lists can share one
     * item type even though the paths differ.
     */
    @GET("inventory/stock/quantity/pageOnStockOut")
    fun queryStockOutInventoryDoc(@QueryMap params: Map<String, String>): Observable<HttpResult<PagingBean<InventoryDoc>>>

    /**
     * The JSON headers are declared because the caller passes a raw RequestBody; Retrofit sends
     * that body unchanged.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("inventory/stock/in/bill/clause/money/calculate")
    fun stockInBillCalculate(@Body body: RequestBody): Observable<HttpResult<AmountCalculateResult>>

    /**
     * Unlike the inventory document queries above, paging for stock-in bills is carried inside the
     * JSON body rather than in query parameters.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("inventory/stock/in/bill/page")
    fun queryStockInBillList(@Body body: RequestBody): Observable<HttpResult<PagingBean<StockInBill>>>

    /**
     * Takes the bill id as a query parameter, while queryStockInBillDetail below puts the same
     * kind of id into the path.
     */
    @GET("inventory/stock/in/bill/clause/list/master")
    fun queryStockInBillDetailMaster(@Query("stockInBillId") stockInBillId: String): Observable<HttpResult<List<StockInBillDetailMaster>>>

    /**
     * The id replaces {stockInBillId} in the path, and Retrofit URL-encodes it first.
     */
    @GET("inventory/stock/in/bill/{stockInBillId}")
    fun queryStockInBillDetail(@Path("stockInBillId") stockInBillId: String): Observable<HttpResult<StockInBillDetail>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("inventory/stock/out/bill/page")
    fun queryStockOutBillList(@Body body: RequestBody): Observable<HttpResult<PagingBean<StockOutBill>>>

    /**
     * Unlike stockInBillCalculate, the stock-out amount calculation is a GET whose inputs travel
     * as query parameters, not as a JSON body.
     */
    @GET("inventory/stock/out/bill/clause/moneyCalculate")
    fun stockOutBillCalculate(@QueryMap params: Map<String, String>): Observable<HttpResult<AmountCalculateResult>>

    @GET("inventory/stock/out/bill/{stockOutBillId}")
    fun queryStockOutBillDetail(@Path("stockOutBillId") stockOutBillId: String): Observable<HttpResult<StockOutBillDetail>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("inventory/inventory/report/stockQuantity")
    fun stockQuantity(@Body body: RequestBody): Observable<HttpResult<StockQuantity>>

    /**
     * Form-encoded: each map entry becomes a field of the POST body, and the reply payload is a
     * plain string.
     */
    @FormUrlEncoded
    @POST("basicdata/code/rule/create")
    fun createCode(@FieldMap params: Map<String, String>): Observable<HttpResult<String>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("inventory/transfer/list")
    fun queryTransferBillList(@Body body: RequestBody): Observable<HttpResult<PagingBean<TransferBill>>>

    @GET("inventory/transfer")
    fun queryTransferBillDetail(@Query("transferId") transferId: String): Observable<HttpResult<TransferBillDetail>>

    /**
     * Submits a stock-out bill as JSON; the reply payload is a string, as with stockInBill below.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("inventory/stock/out/bill")
    fun stockOutBill(@Body body: RequestBody): Observable<HttpResult<String>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("inventory/stock/in/bill")
    fun stockInBill(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * Sends its map as form fields, like createCode, but the reply is parsed as a CodeRuleByType.
     */
    @FormUrlEncoded
    @POST("basicdata/code/rule/queryByType")
    fun queryByType(@FieldMap params: Map<String, String>): Observable<HttpResult<CodeRuleByType>>

    /**
     * Both store-house lookups take the id as a query parameter and return StoreHouseSetting; they
     * differ only in the path.
     */
    @GET("inventory/store/house/details")
    fun getStoreHouseDetailsById(@Query("storeHouseId") storeHouseId: String): Observable<HttpResult<StoreHouseSetting>>

    @GET("inventory/store/house/setting/in")
    fun getStoreHouseSettingById(@Query("storeHouseId") storeHouseId: String): Observable<HttpResult<StoreHouseSetting>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("inventory/stock/in/bill/checkAmount")
    fun checkAmount(@Body body: RequestBody): Observable<HttpResult<String>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("inventory/transfer/")
    fun transfer(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * This POST is neither form-encoded nor given a body parameter, so the map entries go into the
     * query string.
     */
    @POST("inventory/stock/taking/bill/list")
    fun queryInventoryBillList(@QueryMap params: Map<String, String>): Observable<HttpResult<PagingBean<InventoryBill>>>

    /**
     * Sends a single form field named dictType and gets back a list of entries.
     */
    @FormUrlEncoded
    @POST("userauth/dictionary/loadByTenant")
    fun loadByTenant(@Field("dictType") dictType: String): Observable<HttpResult<List<LoadByTenantType>>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("inventory/stock/taking/bill/detail")
    fun queryInventoryBillDetail(@Body body: RequestBody): Observable<HttpResult<InventoryBillDetail>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("inventory/stock/taking/bill/add")
    fun inventoryBillAdd(@Body body: RequestBody): Observable<HttpResult<String>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("inventory/stock/taking/bill/update")
    fun inventoryBillUpdate(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * Takes no parameters; the reply is parsed as BaseSetBS.
     */
    @GET("inventory/inv/base/set/bs")
    fun bs(): Observable<HttpResult<BaseSetBS>>
}
