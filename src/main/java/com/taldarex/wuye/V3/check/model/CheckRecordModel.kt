/*
 * Wraps the check-record HTTP service. Every method but submitCheckProblem passes its arguments
 * straight to CheckRecordService and returns its Observable unchanged, so scheduling, subscription
 * and error handling are left to the caller; the presenters subscribe on the io scheduler and
 * observe on the main thread. Paging queries take a parameter map whose keys the service defines;
 * the list presenter, for example, sends page, size and checkRecordContentId.
 */
package com.taldarex.wuye.V3.check.model

import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.base.util.GsonUtils
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.check.bean.CheckContentDetail
import com.taldarex.wuye.V3.check.bean.CheckProblemDetail
import com.taldarex.wuye.V3.check.bean.CheckProblemItem
import com.taldarex.wuye.V3.check.bean.CheckProblemType
import com.taldarex.wuye.V3.check.bean.CheckRecordContentItem
import com.taldarex.wuye.V3.check.bean.CheckRecordDetail
import com.taldarex.wuye.V3.check.bean.CheckRecordItem
import com.taldarex.wuye.V3.check.bean.CheckRiskLevel
import com.taldarex.wuye.V3.check.bean.OrgCustomer
import com.taldarex.wuye.V3.energymeterreading.net.CheckRecordService
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

class CheckRecordModel:IBaseModel() {

    /**
     * Built once when the model is constructed and shared by every call on this model.
     */
    val service: CheckRecordService = NewNetApi.createService(CheckRecordService::class.java,1)

    /**
     * 获取巡检记录
     */
    fun getCheckRecord(map: MutableMap<String, Any>):Observable<HttpResult<PagingBean<CheckRecordItem>>>{
        return service.getCheckRecord(map)
    }

    /**
     * 获取巡检记录详情
     */
    fun getCheckRecordDetail(checkRecordId:String): Observable<HttpResult<CheckRecordDetail>>{
       return service.getCheckRecordDetail(checkRecordId)
    }

    /**
     * 获取巡检内容列表
     */
    fun getCheckRecordContentList(map: MutableMap<String, Any>):Observable<HttpResult<PagingBean<CheckRecordContentItem>>>{
        return service.getCheckRecordContentList(map)
    }

    /**
     * 获取巡检内容详情
     */
    fun getCheckContentDetail(checkRecordContentId:String): Observable<HttpResult<CheckContentDetail>>{
        return service.getCheckContentDetail(checkRecordContentId)
    }

    /**
     * 获取巡检内容的问题列表
     */
    fun getCheckProblemListById(map: MutableMap<String, Any>):Observable<HttpResult<PagingBean<CheckProblemItem>>>{
        return service.getCheckProblemListById(map)
    }

    /**
     * 获取风险等级列表
     */
    fun getRiskLevelList():Observable<HttpResult<List<CheckRiskLevel>>>{
        return service.getRiskLevelList()
    }

    /**
     * 获取问题类型
     */
    fun getProblemTypeList(enable:Boolean):Observable<HttpResult<List<CheckProblemType>>>{
        return service.getProblemTypeList(enable)
    }

    /**
     * 获取问题详情
     */
    fun getCheckProblemDetail(id:String):Observable<HttpResult<CheckProblemDetail>>{
        return service.getCheckProblemDetail(id)
    }

    /**
     * 检查人开始巡检
     */
    fun startCheckRecord(checkRecordId:String): Observable<HttpResult<String>>{
        return service.startCheckRecord(checkRecordId)
    }

    /**
     * 查询产权方列表
     */
    fun getOrgCustomerList(map: Map<String, Any>): Observable<HttpResult<PagingBean<OrgCustomer>>>{
        return service.getOrgCustomerList(map)
    }


    /**
     * 查询客户列表
     */
    fun getCustomerCustomerList(map: Map<String, Any>): Observable<HttpResult<PagingBean<OrgCustomer>>>{
        return service.getCustomerCustomerList(map)
    }

    /**
     * 查询租户参数
     */
    fun getTenantParam(param: String):Observable<HttpResult<String>>{
        return service.getTenantParam(param)
    }

    /**
     * 提交问题
     */
    fun submitCheckProblem(map:MutableMap<String,Any?>):Observable<HttpResult<String>>{
        // The map may hold null values (Any?); the whole map is serialized as one JSON object with
        // the Gson instance from GsonUtils.
        val jsonParams = GsonUtils.getGsson().toJson(map)
        // OkHttp encodes the string as UTF-8 when the media type has no charset, and the content
        // type tells the server to read the body as JSON.
        val body = RequestBody.create(MediaType.parse("application/json"), jsonParams);
        return service.submitCheckProblem(body)
    }


}
