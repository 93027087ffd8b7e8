/*
 * Declares the Retrofit endpoints for paying a work order: reading fee item amounts from query
 * parameters, creating a house charge order, querying a payment by order code, and fetching a pay
 * URL. Every call returns an RxJava Observable of HttpResult. The caller must build each JSON body
 * into a RequestBody.
 */
package com.taldarex.wuye.V2.works.work_order.net

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V2.works.work_order.bean.AmountOnFeeItem
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPayment

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface WorkOrderPaymentDetailService {

    // 读取收费项目
    @GET("charge/biz/cost/amountOnFeeItem")
    fun amountOnFeeItem(@QueryMap params: Map<String, String>): Observable<HttpResult<AmountOnFeeItem>>

    // 创建订单
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * Only this endpoint declares JSON headers; getOrderPayUrl also takes a RequestBody but
     * declares none of its own.
     */
    @POST("charge/online/collect/addHouseCharges")
    fun createOrder(@Body requestBody: RequestBody): Observable<HttpResult<String>>

    // 查询工单支付
    @FormUrlEncoded
    @POST("payment/open/paying")
    fun queryWorkOrderPayment(@Field("orderCode") orderCode: String)
            : Observable<HttpResult<WorkOrderPayment>>

    // 查询订单支付地址
    @POST("payment/open/getOrderPayUrl")
    fun getOrderPayUrl(@Body requestBody: RequestBody)
            : Observable<HttpResult<String>>
}
