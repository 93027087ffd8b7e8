/*
 * Network model for work-order payments built on WorkOrderPaymentDetailService: it fetches fee
 * amounts and payment details, creates an order from a JsonObject, and requests a payment URL. The
 * Observables are returned exactly as the service produces them, without ObservableUtil wrapping.
 */
package com.taldarex.wuye.V2.works.work_order.model

import com.google.gson.JsonObject
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.wuye.V2.works.work_order.bean.AmountOnFeeItem
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPayment
import com.taldarex.wuye.V2.works.work_order.net.WorkOrderPaymentDetailService
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

class WorkOrderPaymentDetailModel : IBaseModel() {
    private val service : WorkOrderPaymentDetailService=
            NewNetApi.createService(WorkOrderPaymentDetailService::class.java, 1)

    fun amountOnFeeItem(map:Map<String,String>):Observable<HttpResult<AmountOnFeeItem>>{
        return service.amountOnFeeItem(map)
    }

    fun createOrder(jsonObject: JsonObject):Observable<HttpResult<String>>{
        val mediaType = MediaType.parse("application/json")
        // The JsonObject is serialized with toString and sent as application/json.
        return service.createOrder(
            RequestBody.create(mediaType,jsonObject.toString())
        )
    }

    fun queryWorkOrderPayment(orderCode:String):Observable<HttpResult<WorkOrderPayment>>{
        return service.queryWorkOrderPayment(orderCode)
    }

    fun getOrderPayUrl(orderCode:String,url:String):Observable<HttpResult<String>>{
        // Builds the body {"orderCode": orderCode, "url": url} here, so callers pass plain strings
        // rather than JSON.
        val jsonObject = JsonObject()
        jsonObject.addProperty("orderCode",orderCode)
        jsonObject.addProperty("url",url)
        val mediaType = MediaType.parse("application/json")
        return service.getOrderPayUrl(
            RequestBody.create(mediaType,jsonObject.toString())
        )
    }



}
