/*
 * Gives the evaluation endpoints of PlanPerformanceService to callers as RxJava Observables, each
 * passed through ObservableUtil.ui before it is returned. The query and action methods pass their
 * map or id on to the service unchanged. tempSave, calculateScore and submitScore instead turn a
 * Gson JsonObject into a JSON request body. The only state is the service instance, built once
 * when the model is created, so the calls need no set order.
 */
package com.taldarex.wuye.V2.plan_performance.model

import com.google.gson.JsonObject
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.RxApi.ObservableUtil
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.plan_performance.bean.EvaluationDetailBean
import com.taldarex.wuye.V2.plan_performance.bean.EvaluationListBean
import com.taldarex.wuye.V2.plan_performance.bean.FindMyDetailBean
import com.taldarex.wuye.V2.plan_performance.bean.MyEvaluationListBean
import com.taldarex.wuye.V2.plan_performance.bean.MyEvaluationSummaryListBean
import com.taldarex.wuye.V2.plan_performance.net_service.PlanPerformanceService
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

class EvaluationListModel : IBaseModel() {
    private val service = NewNetApi.createService(
        PlanPerformanceService::class.java,
        1
    )

    /**
     * The map's keys and values go out as given; nothing is added, removed or checked here, so
     * callers supply the paging and filter keys.
     */
    fun getEvaluationList(map: Map<String, String>): Observable<HttpResult<PagingBean<EvaluationListBean>>> =
        ObservableUtil.ui(service.getEvaluationList(map))

    fun getMyEvaluationList(map: Map<String, String>): Observable<HttpResult<PagingBean<MyEvaluationListBean>>> =
        ObservableUtil.ui(service.getMyEvaluationList(map))

    /**
     * Each single-id method passes the id string on as it is; an empty or unknown id is left for
     * the server to handle.
     */
    fun findMyDetail(id: String): Observable<HttpResult<FindMyDetailBean>> =
        ObservableUtil.ui(service.findMyDetail(id))

    fun getMyEvaluationSummaryList(map: Map<String, String>): Observable<HttpResult<PagingBean<MyEvaluationSummaryListBean>>> =
        ObservableUtil.ui(service.getMyEvaluationSummaryList(map))

    fun updateEvaluationResult(summaryId: String): Observable<HttpResult<String>> =
        ObservableUtil.ui(service.updateEvaluationResult(summaryId))

    fun addEvaluation(map: Map<String, String>): Observable<HttpResult<String>> =
        ObservableUtil.ui(service.addEvaluation(map))

    fun getEvaluationDetail(id: String): Observable<HttpResult<EvaluationDetailBean>> =
        ObservableUtil.ui(service.getEvaluationDetail(id))

    /**
     * The JsonObject is sent as its toString() text with a UTF-8 JSON content type. calculateScore
     * and submitScore build their bodies in the same way, and only the service endpoint they call
     * differs.
     */
    fun tempSave(jsonObject: JsonObject): Observable<HttpResult<String>> {
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        return ObservableUtil.ui(service.tempSave(requestBody))
    }

    fun calculateScore(jsonObject: JsonObject): Observable<HttpResult<String>> {
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        return ObservableUtil.ui(service.calculateScore(requestBody))
    }

    fun submitScore(jsonObject: JsonObject): Observable<HttpResult<String>> {
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        return ObservableUtil.ui(service.submitScore(requestBody))
    }

    fun afresh(summaryId: String): Observable<HttpResult<String>> =
        ObservableUtil.ui(service.afresh(summaryId))

    /**
     * Takes no input and gives the server's answer as a plain String inside HttpResult; any
     * parsing is left to the caller.
     */
    fun queryPointSystem(): Observable<HttpResult<String>> =
        ObservableUtil.ui(service.queryPointSystem())
}
