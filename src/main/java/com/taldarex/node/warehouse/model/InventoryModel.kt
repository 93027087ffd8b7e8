/*
 * Wraps the inventory bill and document requests. List and document queries forward a string map
 * to the service as given, and the detail and add calls post a JsonObject as application/json
 * text. The update call instead serializes a whole InventoryBillDetail bean. Each method returns
 * the service's Observable without subscribing.
 */
package com.taldarex.node.warehouse.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.base.base.PagingBean
import com.taldarex.node.warehouse.bean.InventoryBill
import com.taldarex.node.warehouse.bean.InventoryBillDetail
import com.taldarex.node.warehouse.bean.InventoryDoc
import com.taldarex.node.warehouse.net.WareHouseService
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The update path builds its body with a fresh Gson using default settings. As a result, fields
 * that are null on the InventoryBillDetail are left out of the JSON rather than sent as null. A
 * detail fetched by queryInventoryBillDetail and passed back to the update call therefore loses
 * any null fields on the way out.
 */
class InventoryModel : IBaseModel() {

    /**
     * The service is created lazily once per model instance and shared by all its requests.
     */
    val service: WareHouseService by lazy {
        NewNetApi.createService(WareHouseService::class.java, 1)
    }


    /**
     * 获取入库检验分头文件列表
     */
    fun queryStockInInventoryDoc(map: Map<String, String>): Observable<HttpResult<PagingBean<InventoryDoc>>> =
        service.queryStockInInventoryDoc(map)


    /**
     * 获取出库检验分头文件列表
     */
    fun queryStockOutInventoryDoc(map: Map<String, String>): Observable<HttpResult<PagingBean<InventoryDoc>>> =
        service.queryStockOutInventoryDoc(map)

    /**
     * 获取检验单列表
     */
    fun queryInventoryBillList(map: Map<String, String>): Observable<HttpResult<PagingBean<InventoryBill>>> =
        service.queryInventoryBillList(map)

    /**
     * 获取检验单详情
     */
    fun queryInventoryBillDetail(jsonObject: JsonObject): Observable<HttpResult<InventoryBillDetail>> =
        service.queryInventoryBillDetail(
            RequestBody.create(
                MediaType.parse("application/json"),
                jsonObject.toString()
            )
        )

    /**
     * 更新检验单
     */
    fun inventoryBillUpdate(data: InventoryBillDetail): Observable<HttpResult<String>> =
        service.inventoryBillUpdate(
            RequestBody.create(
                MediaType.parse("application/json"),
                Gson().toJson(data)
            )
        )

    /**
     * 添加检验单
     */
    fun inventoryBillAdd(jsonObject: JsonObject): Observable<HttpResult<String>> =
        service.inventoryBillAdd(
            RequestBody.create(
                MediaType.parse("application/json"),
                jsonObject.toString()
            )
        )
}
