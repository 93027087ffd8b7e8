/*
 * Fetches maintenance task lists, counts and sync data, and uploads task results, through
 * MaintainEquipmentService. The service property calls NewNetApi.createService with network type 1
 * on each access. The two paged list methods share one query-map pattern with an optional name
 * filter. All methods except updateMaintainTaskData wrap the service Observable in
 * ObservableUtil.dataOrErrorOnUi.
 */
package com.taldarex.wuye.MaintainWork.model

import com.google.gson.JsonArray
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.RxApi.ObservableUtil
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.wuye.MaintainWork.bean.MaintainNum
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean
import com.taldarex.wuye.MaintainWork.view.MaintainEquipmentService
import com.taldarex.wuye.V2.learn.bean.PagingBean

import io.reactivex.Observable

class MaintainTasksModel : IBaseModel() {

    // 1 = SAS network type
    private val service: MaintainEquipmentService
        get() = NewNetApi.createService(MaintainEquipmentService::class.java, 1)


    fun synchroniseData(): Observable<List<MaintainTaskBean>> {
        return ObservableUtil.dataOrErrorOnUi(service.synchroniseData())
    }

    fun getWaitList(page: Int, size: Int, name: String): Observable<PagingBean<MaintainTaskBean>> {
        val map = mutableMapOf("page" to page.toString(),
                "size" to size.toString())
        // Only a non-blank name joins the query, so a search box holding only spaces fetches the
        // unfiltered page.
        if (name.isNotBlank()) {
            map["name"] = name
        }
        return ObservableUtil.dataOrErrorOnUi(service.getWaitList(map))
    }

    fun getNoStartList(page: Int, size: Int, name: String): Observable<PagingBean<MaintainTaskBean>> {
        val map = mutableMapOf("page" to page.toString(),
                "size" to size.toString())
        if (name.isNotBlank()) {
            map["name"] = name
        }
        return ObservableUtil.dataOrErrorOnUi(service.getNoStartList(map))
    }

    /**
     ** 按状态统计设备数量
     *
     **/
    fun queryEquipCountByStatus(): Observable<MaintainNum> {
        return ObservableUtil.dataOrErrorOnUi(service.queryEquipCountByStatus())
    }

    /***
     *** 同步设备维护数据
     **/
    fun updateMaintainTaskData(dataBody: JsonArray): Observable<HttpResult<String>> {
        // Returned without dataOrErrorOnUi, so subscribers receive the whole HttpResult wrapper
        // and must read its fields themselves.
        return service.updateMaintainTaskData(dataBody)
    }

}
