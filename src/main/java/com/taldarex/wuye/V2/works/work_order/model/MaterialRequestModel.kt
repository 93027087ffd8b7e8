/*
 * Network model for material requests on work orders: each method forwards its arguments to one
 * SaasService endpoint and returns the resulting Observable after passing it through
 * ObservableUtil.ui. Query-style calls pass a String map on as given. Body-style calls take a
 * prebuilt JSON string and wrap it in an application/json RequestBody without parsing or
 * validating it. The model keeps no state besides the service, so calls can be made in any order.
 */
package com.taldarex.wuye.V2.works.work_order.model

import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.RxApi.ObservableUtil
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.netservice.SaasService
import com.taldarex.wuye.V2.works.work_order.activity.v1.bean.FindByBillIdBean
import com.taldarex.wuye.V2.works.work_order.bean.InventoryDocBean
import com.taldarex.wuye.V2.works.work_order.bean.InventoryTotalPrice
import com.taldarex.wuye.V2.works.work_order.bean.InventoryTypeBean
import com.taldarex.wuye.V2.works.work_order.bean.MaterialDepositoryBean
import com.taldarex.wuye.V2.works.work_order.bean.MaterialRecordBean
import com.taldarex.wuye.V2.works.work_order.bean.PricingMannerBean
import com.taldarex.wuye.V2.works.work_order.bean.ReceivingMaterialsPerson
import com.taldarex.wuye.V2.works.work_order.bean.UserOrganizationBean
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

class MaterialRequestModel : IBaseModel() {
    /**
     * One service proxy per model, created at construction and reused by every call below.
     */
    private val saasService : SaasService = NewNetApi.createService(SaasService::class.java, 1)

    fun getDepositoryList(orgId:String):Observable<HttpResult<List<MaterialDepositoryBean>>>{
        return ObservableUtil.ui(saasService.getDepositoryList(orgId))
    }

    fun pageOnStockOut(map:Map<String,String>):Observable<HttpResult<PagingBean<InventoryDocBean>>>{
        return ObservableUtil.ui(saasService.pageOnStockOut(map))
    }

    fun queryCompanyUsers(json:String):Observable<HttpResult<List<ReceivingMaterialsPerson>>>{
        // The json string becomes the request body verbatim, so the caller must already have
        // serialized it; addMaterialList and updateMaterialList wrap their input the same way.
        return ObservableUtil.ui(saasService.queryCompanyUsers(RequestBody.create(MediaType.parse("application/json"),json)))
    }

    fun getUserData(userId:String):Observable<HttpResult<UserOrganizationBean>>{
        return ObservableUtil.ui(saasService.getUserData(userId))
    }

    fun getInventoryTypeTree(map:Map<String,String>):Observable<HttpResult<List<InventoryTypeBean>>>{
        return ObservableUtil.ui(saasService.getInventoryTypeTree(map))
    }

    fun moneyCalculate(map:Map<String,String>):Observable<HttpResult<InventoryTotalPrice>>{
        return ObservableUtil.ui(saasService.moneyCalculate(map))
    }

    fun getPricingManner(storeHouseId:String):Observable<HttpResult<PricingMannerBean>>{
        return ObservableUtil.ui(saasService.getPricingManner(storeHouseId))
    }

    /**
     * billId is a Long here, unlike the String identifiers used elsewhere, and the result is typed
     * as a MutableList.
     */
    fun findByBillId(billId:Long) : Observable<HttpResult<MutableList<FindByBillIdBean>>>{
        return ObservableUtil.ui(saasService.findByBillId(billId))
    }

    fun addMaterialList(json:String):Observable<HttpResult<String>>{
        return ObservableUtil.ui(saasService.addMaterialList(RequestBody.create(MediaType.parse("application/json"),json)))
    }
    fun updateMaterialList(json:String):Observable<HttpResult<String>>{
        return ObservableUtil.ui(saasService.updateMaterialList(RequestBody.create(MediaType.parse("application/json"),json)))
    }

    /**
     * Deletion is driven only by the keys the caller puts in the map; this model adds none.
     */
    fun deleteMaterial(map:Map<String,String>):Observable<HttpResult<String>>{
        return ObservableUtil.ui(saasService.deleteMaterial(map))
    }

    fun getBillMaterialList(map:Map<String,String>):Observable<HttpResult<List<MaterialRecordBean>>>{
        return ObservableUtil.ui(saasService.getBillMaterialList(map))
    }

}
