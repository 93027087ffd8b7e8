/*
 * Gathers warehouse requests not tied to one bill type, such as code rule lookups, bill number
 * generation and tenant dictionary loading. Each is forwarded to the lazily created
 * WareHouseService with its map or id unchanged. No RequestBody is built here, and results come
 * back as unsubscribed Observables.
 */
package com.taldarex.node.warehouse.model

import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.node.warehouse.bean.AmountCalculateResult
import com.taldarex.node.warehouse.bean.BaseSetBS
import com.taldarex.node.warehouse.bean.CodeRuleByType
import com.taldarex.node.warehouse.bean.LoadByTenantType
import com.taldarex.node.warehouse.bean.StoreHouseSetting
import com.taldarex.node.warehouse.net.WareHouseService
import io.reactivex.Observable

/**
 * The bs method takes no arguments, and the dictionary type is passed as a plain string. The
 * warehouse details and stock-out calculation methods repeat service calls that AllocationModel
 * and OutOfWarehouseModel also offer.
 */
class WareHouseModel : IBaseModel() {
    val service: WareHouseService by lazy {
        NewNetApi.createService(WareHouseService::class.java, 1)
    }

    /**
     * 编码规则查询类型
     */
    fun queryByType(map: Map<String, String>): Observable<HttpResult<CodeRuleByType>> =
        service.queryByType(map)

    /**
     * 编码规则查询基础设置
     */
    fun bs(): Observable<HttpResult<BaseSetBS>> = service.bs()

    /**
     * 编码规则生成单据编号
     */
    fun createCode(map: Map<String, String>): Observable<HttpResult<String>> =
        service.createCode(map)

    /**
     * 获取默认枚举类型
     */
    fun loadByTenant(dictType: String): Observable<HttpResult<List<LoadByTenantType>>> =
        service.loadByTenant(dictType)

    /**
     * 根据仓库id获取仓库详情
     */
    fun getStoreHouseDetailsById(storeHouseId: String): Observable<HttpResult<StoreHouseSetting>> =
        service.getStoreHouseDetailsById(storeHouseId)

    /**
     * 计算出库单
     */
    fun stockOutBillCalculate(map: Map<String, String>): Observable<HttpResult<AmountCalculateResult>> =
        service.stockOutBillCalculate(map)

}
