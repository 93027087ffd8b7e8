/*
 * Exposes a single stock quantity query: the JsonObject is sent as application/json text, and the
 * service's Observable of StockQuantity is returned unsubscribed. The service behind it is created
 * lazily on the first call.
 */
package com.taldarex.node.warehouse.model

import com.google.gson.JsonObject
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.node.warehouse.bean.StockQuantity
import com.taldarex.node.warehouse.net.WareHouseService
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

class GoodsInStockModel : IBaseModel() {
    val service: WareHouseService by lazy {
        NewNetApi.createService(WareHouseService::class.java, 1)
    }

    fun stockQuantity(jsonObject: JsonObject): Observable<HttpResult<StockQuantity>> =
        service.stockQuantity(
            RequestBody.create(
                MediaType.parse("application/json"),
                jsonObject.toString()
            )
        )
}
