/*
 * Wraps HomeService's endpoints for the home and workbench screens and returns each Retrofit
 * Observable without subscribing, mapping or caching. The class builds two service instances from
 * the same interface. The first serves calls whose results come wrapped in HttpResult, and
 * ztService serves those wrapped in ZTHttpResult, so a new method must use the instance that
 * matches its endpoint and result type. String and JsonObject payloads are turned into JSON
 * request bodies here, and query maps pass through unchanged.
 */
package com.taldarex.wuye.V2.main.model

import com.google.gson.JsonObject
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.base.base.PagingBean
import com.taldarex.base.base.ZTHttpResult
import com.taldarex.login.bean.ModulesBean
import com.taldarex.login.net.ZTNetApi
import com.taldarex.node.process.bean.AcceptanceTime
import com.taldarex.wuye.V2.backlog.bean.BacklogBean
import com.taldarex.wuye.V2.main.bean.ExpireRemind
import com.taldarex.wuye.V2.main.bean.FindReminderLogBean
import com.taldarex.wuye.V2.main.bean.NodeQuantityBean
import com.taldarex.wuye.V2.main.bean.UserPageBean
import com.taldarex.wuye.V2.main.bean.UserPageListBean
import com.taldarex.wuye.V2.main.rxservice.HomeService
import com.taldarex.wuye.V2.news.bean.NewsBean
import com.taldarex.wuye.V2.notify.bean.NotifyListBean
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

class HomeModel : IBaseModel() {
    /**
     * Built once for each HomeModel. The second argument to createService is passed as given, and
     * ztService below uses a different factory and value.
     */
    private val service = NewNetApi.createService(HomeService::class.java, 1)
    fun nodeQuantity(json: String): Observable<HttpResult<NodeQuantityBean>> {
        // The caller's string is sent unchanged and is not validated, so malformed JSON reaches
        // the server as is. saveCommonlyUsedModules and saveUserPageList wrap their bodies the
        // same way.
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return service.nodeQuantity(body)
    }

    fun getCommonlyUsedModules(client: String): Observable<HttpResult<MutableList<ModulesBean>>> {
        return service.getCommonlyUsedModules(client)
    }

    fun saveCommonlyUsedModules(json: String): Observable<HttpResult<String>> {
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return service.saveCommonlyUsedModules(body)
    }


    /**
     * Judging by the service paths, this pool call hits getPoolBillQuantity, while
     * customerWorkOrder below hits getMyToDoBillQuantity.
     */
    fun customerWorkOrderPool(): Observable<HttpResult<String>> {
        return service.customerWorkOrderPool()
    }

    fun customerWorkOrder(): Observable<HttpResult<String>> {
        return service.customerWorkOrder()
    }


    fun getMyHandleBillQuantity(map: Map<String, String>): Observable<HttpResult<String>> {
        return service.getMyHandleBillQuantity(map)
    }

    fun getMyCopyToBillQuantity(): Observable<HttpResult<String>> {
        return service.getMyCopyToBillQuantity()
    }

    fun inspectionWorkOrderPool(): Observable<HttpResult<String>> {
        return service.inspectionWorkOrderPool()
    }

    fun maintenanceWorkOrderPool(): Observable<HttpResult<String>> {
        return service.maintenanceWorkOrderPool()
    }

    fun inspectionTask(): Observable<HttpResult<String>> {
        return service.inspectionTask()
    }

    fun equipmentMaintenance(): Observable<HttpResult<String>> {
        return service.equipmentMaintenance()
    }

    fun qualityInspection(): Observable<HttpResult<String>> {
        return service.qualityInspection()
    }

    fun processApproval(): Observable<HttpResult<String>> {
        return service.processApproval()
    }

    /**
     * Gson's toString produces the object's compact JSON form, which is posted to the service's
     * getWaitingList endpoint. The reply is one page of AcceptanceTime items.
     */
    fun gxTask(jsonObject: JsonObject): Observable<HttpResult<PagingBean<AcceptanceTime>>> {
        val body =
            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        return service.getWaitingList(body)
    }

    fun sendMessage(): Observable<HttpResult<ExpireRemind>> {
        return service.sendMessage()
    }

    fun findReminderLog(): Observable<HttpResult<MutableList<FindReminderLogBean>>> {
        return service.findReminderLog()
    }

    /**
     * This field is declared mid-class but is initialized in declaration order during
     * construction, so it exists before any method runs. Every method below this line goes through
     * it.
     */
    private val ztService = ZTNetApi.createService(HomeService::class.java, 5)

    fun getMessCountByUserId(): Observable<ZTHttpResult<Int>> {
        return ztService.getMessCountByUserId()
    }

    fun getNotifyList(): Observable<ZTHttpResult<MutableList<NotifyListBean>>> {
        return ztService.getNotifyList()
    }

    fun getUserPageList():Observable<ZTHttpResult<MutableList<UserPageBean>>>{
        return ztService.getUserPageList()
    }

    fun getAllUserPageList():Observable<ZTHttpResult<MutableList<UserPageListBean>>>{
        return ztService.getAllUserPageList()
    }

    fun saveUserPageList(json: String): Observable<ZTHttpResult<String>> {
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return ztService.saveUserPageList(body)
    }
    fun getBacklogCount(map: Map<String, String>):Observable<ZTHttpResult<Int>>{
        return ztService.getBacklogCount(map)
    }
    fun getListByModuleKey(map: Map<String, String>):Observable<ZTHttpResult<MutableList<UserPageListBean>>>{
        return ztService.getListByModuleKey(map)
    }
    fun getBacklogList(map: Map<String, String>):Observable<ZTHttpResult<MutableList<BacklogBean>>>{
       return ztService.getBacklogList(map)
    }

    fun getNewsList(map: Map<String, String>):Observable<ZTHttpResult<MutableList<NewsBean>>>{
        return ztService.getNewsList(map)
    }
    fun readAll():Observable<ZTHttpResult<String>>{
        return ztService.readAll()
    }

}
