/*
 * Groups the stock-in bill requests behind one model. Methods taking a JsonObject convert it to
 * its compact text and post it as an application/json body, while methods taking a string id pass
 * the id unchanged. Every method returns the service's Observable untouched, so subscribing,
 * scheduling and unwrapping the HttpResult are left to the caller.
 */
package com.taldarex.node.warehouse.model

import com.google.gson.JsonObject
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.base.base.PagingBean
import com.taldarex.node.warehouse.bean.AmountCalculateResult
import com.taldarex.node.warehouse.bean.StockInBill
import com.taldarex.node.warehouse.bean.StockInBillDetail
import com.taldarex.node.warehouse.bean.StockInBillDetailMaster
import com.taldarex.node.warehouse.bean.StoreHouseSetting
import com.taldarex.node.warehouse.net.WareHouseService
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The class holds no state besides the service, so its calls can be made in any order. Its
 * warehouse lookup goes through getStoreHouseSettingById. That is a different service method from
 * the getStoreHouseDetailsById used by AllocationModel and WareHouseModel, even though both return
 * StoreHouseSetting.
 */
class EnteringWarehouseModel : IBaseModel() {

    /**
     * The service is created on first use and kept for this instance's lifetime. Every model in
     * this package builds its service from the same interface with the same second argument.
     */
    val service: WareHouseService by lazy {
        NewNetApi.createService(WareHouseService::class.java, 1)
    }

    /**
     * 保存入库单
     */
    fun stockInBill(jsonObject: JsonObject): Observable<HttpResult<String>> =
        service.stockInBill(
            RequestBody.create(
                MediaType.parse("application/json"),
                jsonObject.toString()
            )
        )

    /**
     * 库存是否足够
     */
    fun checkAmount(jsonObject: JsonObject): Observable<HttpResult<String>> =
        service.checkAmount(
            RequestBody.create(
                MediaType.parse("application/json"),
                jsonObject.toString()
            )
        )

    /**
     * 计算入库单
     */
    fun stockInBillCalculate(jsonObject: JsonObject): Observable<HttpResult<AmountCalculateResult>> =
        service.stockInBillCalculate(
            RequestBody.create(
                MediaType.parse("application/json"),
                jsonObject.toString()
            )
        )

    /**
     * 查询入库单列表
     */
    fun queryStockInBillList(jsonObject: JsonObject): Observable<HttpResult<PagingBean<StockInBill>>> =
        service.queryStockInBillList(
            RequestBody.create(
                MediaType.parse("application/json"),
                jsonObject.toString()
            )
        )

    /**
     * 获取入库单详情
     */
    fun queryStockInBillDetail(stockInBillId: String): Observable<HttpResult<StockInBillDetail>> =
        service.queryStockInBillDetail(stockInBillId)

    /**
     * 获取入库单主表
     */
    fun queryStockInBillDetailMaster(stockInBillId: String): Observable<HttpResult<List<StockInBillDetailMaster>>> =
        service.queryStockInBillDetailMaster(stockInBillId)

    /**
     * 根据仓库id获取设置
     */
    fun getStoreHouseSettingById(storeHouseId: String): Observable<HttpResult<StoreHouseSetting>> =
        service.getStoreHouseSettingById(storeHouseId)

}
