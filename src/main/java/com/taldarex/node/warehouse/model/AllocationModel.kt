/*
 * Wraps the warehouse transfer requests. Each method turns its arguments into a call on one lazily
 * built WareHouseService and returns the resulting Observable without subscribing, so threading
 * and error handling stay with the caller. JsonObject arguments are sent as their compact JSON
 * text in an application/json body, while ids are passed through unchanged.
 */
package com.taldarex.node.warehouse.model

import com.google.gson.JsonObject
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.base.base.PagingBean
import com.taldarex.node.warehouse.bean.StoreHouseSetting
import com.taldarex.node.warehouse.bean.TransferBill
import com.taldarex.node.warehouse.bean.TransferBillDetail
import com.taldarex.node.warehouse.net.WareHouseService
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

class AllocationModel : IBaseModel() {
    /**
     * The service is built on first access and then reused by every call on this instance.
     * Kotlin's default lazy initialization is synchronized, so concurrent first calls still create
     * only one service.
     */
    val service: WareHouseService by lazy {
        NewNetApi.createService(WareHouseService::class.java, 1)
    }

    fun queryTransferBillList(jsonObject: JsonObject):
            Observable<HttpResult<PagingBean<TransferBill>>> =
        service.queryTransferBillList(
            RequestBody.create(
                MediaType.parse("application/json"),
                jsonObject.toString()
            )
        )

    fun queryTransferBillDetail(transferId: String): Observable<HttpResult<TransferBillDetail>> =
        service.queryTransferBillDetail(transferId)


    fun transfer(jsonObject: JsonObject): Observable<HttpResult<String>> =
        service.transfer(
            RequestBody.create(
                MediaType.parse("application/json"),
                jsonObject.toString()
            )
        )

    fun getStoreHouseDetailsById(storeHouseId: String): Observable<HttpResult<StoreHouseSetting>> {
        return service.getStoreHouseDetailsById(storeHouseId)
    }

}
