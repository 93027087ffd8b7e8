/*
 * Wraps each AssetInventoryService endpoint for the asset inventory screens: every method forwards
 * its arguments unchanged to the same-named service call and returns that Observable passed
 * through ObservableUtil.ui. Results arrive as HttpResult wrappers, and no state is kept apart
 * from the service instance.
 */
package com.taldarex.wuye.V2.assetInventory.model

import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.RxApi.ObservableUtil
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.wuye.V2.assetInventory.bean.AssetInventoryBean
import com.taldarex.wuye.V2.assetInventory.bean.AssetInventoryDetail
import com.taldarex.wuye.V2.assetInventory.bean.AssetInventoryNum
import com.taldarex.wuye.V2.assetInventory.bean.AssetListBean
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.netservice.AssetInventoryService
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean
import io.reactivex.Observable

class AssetInventoryModel : IBaseModel() {
    /**
     * Created once per model with NewNetApi.createService and shared by every call below.
     */
    val service = NewNetApi.createService(AssetInventoryService::class.java, 1)

    /**
     * 工单列表
     */
    fun appList(map: MutableMap<String, String>): Observable<HttpResult<PagingBean<AssetInventoryBean>>> {
        // The map is sent as is; the list fragment fills it with page, size and stateEnum, and the
        // reply is one PagingBean page.
        return ObservableUtil.ui(service.appList(map))
    }

    /**
     * 工单各状态数量
     */
    fun appBillNum(): Observable<HttpResult<AssetInventoryNum>> {
        return ObservableUtil.ui(service.appBillNum())
    }

    /**
     * 资产盘点接单
     */
    fun scrambleBill(id: String): Observable<HttpResult<String>> {
        // Takes the order id; the String result has the same type as the list view's scrambleBill
        // and startBill callbacks.
        return ObservableUtil.ui(service.scrambleBill(id))
    }

    /**
     * 资产盘点开始
     */
    fun startBill(id: String): Observable<HttpResult<String>> {
        return ObservableUtil.ui(service.startBill(id))
    }

    /**
     * 资产盘点基本信息
     */
    fun detail(id: String): Observable<HttpResult<AssetInventoryDetail>> {
        return ObservableUtil.ui(service.detail(id))
    }

    /**
     * 盘点资产列表
     */
    fun appAssetList(id: String): Observable<HttpResult<List<AssetListBean>>> {
        return ObservableUtil.ui(service.appAssetList(id))
    }

    /**
     * 资产盘点 盘点结果
     */
    fun assetInventory(map: MutableMap<String, String>): Observable<HttpResult<String>> {
        // Takes the result fields as a map, unlike the id-only calls around it.
        return ObservableUtil.ui(service.assetInventory(map))
    }

    /**
     * 全部通过
     */
    fun allPass(id: String): Observable<HttpResult<String>> {
        return ObservableUtil.ui(service.allPass(id))
    }

    /**
     * 全部资产不存在
     */
    fun empty(id: String): Observable<HttpResult<String>> {
        return ObservableUtil.ui(service.empty(id))
    }

    /**
     * 资产工单完成
     */
    fun inventoryFinish(id: String, memo: String): Observable<HttpResult<String>> {
        // Besides the order id, sends a memo with the finish request.
        return ObservableUtil.ui(service.inventoryFinish(id, memo))
    }

    /**
     * Keyed by an asset id rather than an order id.
     */
    fun assetInventoryFileDoc(assetId: String): Observable<HttpResult<List<FileDocBean>>> {
        return ObservableUtil.ui(service.assetInventoryFileDoc(assetId))
    }
}
