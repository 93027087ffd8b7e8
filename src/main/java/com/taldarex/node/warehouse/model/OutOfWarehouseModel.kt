/*
 * Covers the stock-out bill requests against the lazily created WareHouseService. Listing and
 * saving post a JsonObject as application/json text, and the detail lookup passes the bill id. The
 * amount calculation forwards a string map as is, unlike its stock-in counterpart, which posts a
 * JSON body. All results come back as the service's Observable for the caller to subscribe to.
 */
package com.taldarex.node.warehouse.model

import com.google.gson.JsonObject
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.base.base.PagingBean
import com.taldarex.node.warehouse.bean.AmountCalculateResult
import com.taldarex.node.warehouse.bean.StockOutBill
import com.taldarex.node.warehouse.bean.StockOutBillDetail
import com.taldarex.node.warehouse.net.WareHouseService
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The same stockOutBillCalculate service call can also be reached through WareHouseModel, so both
 * paths share one request shape.
 */
class OutOfWarehouseModel : IBaseModel() {
    val service: WareHouseService by lazy {
        NewNetApi.createService(WareHouseService::class.java, 1)
    }

    /**
     * 查询出库单列表
     */
    fun queryStockOutBillList(jsonObject: JsonObject):
            Observable<HttpResult<PagingBean<StockOutBill>>> =
        service.queryStockOutBillList(
            RequestBody.create(
                MediaType.parse("application/json"),
                jsonObject.toString()
            )
        )

    /**
     * 获取出库单详情
     */
    fun queryStockOutBillDetail(stockOutBillId: String): Observable<HttpResult<StockOutBillDetail>> =
        service.queryStockOutBillDetail(stockOutBillId)

    /**
     * 计算出库单
     */
    fun stockOutBillCalculate(map: Map<String, String>): Observable<HttpResult<AmountCalculateResult>> =
        service.stockOutBillCalculate(map)

    /**
     * 保存出库单
     */
    fun stockOutBill(jsonObject: JsonObject): Observable<HttpResult<String>> =
        service.stockOutBill(
            RequestBody.create(
                MediaType.parse("application/json"),
                jsonObject.toString()
            )
        )
}
