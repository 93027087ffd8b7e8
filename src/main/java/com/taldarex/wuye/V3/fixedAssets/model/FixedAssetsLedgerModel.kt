/*
 * Passes fixed-asset ledger, detail, use, discard, replace and return requests to
 * FixedAssetsService and returns its Observables without subscribing or choosing schedulers.
 * Query-style calls hand their map straight to the service. The four action calls first turn a map
 * of arbitrary values into a JSON request body. Nothing is cached between calls; the only state is
 * the service instance created when the model is built.
 */
package com.taldarex.wuye.V3.fixedAssets.model

import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.base.util.GsonUtils
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDetail
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDiscardRecord
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDiscardRecordDetail
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsLedger
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsType
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsUseRecord
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsUseRecordDetail
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsUseSingleRecord
import com.taldarex.wuye.V3.fixedAssets.net.FixedAssetsService

import io.reactivex.Observable

import okhttp3.MediaType
import okhttp3.RequestBody

class FixedAssetsLedgerModel : IBaseModel() {

    /**
     * Each model instance builds its own service. The inventory model creates a separate service
     * in the same way.
     */
    val service: FixedAssetsService = NewNetApi.createService(FixedAssetsService::class.java, 1)

    fun requestFixedAssetsLedgerList(map: Map<String, String>): Observable<HttpResult<PagingBean<FixedAssetsLedger>>> {
        return service.requestFixedAssetsLedgerList(map)
    }

    fun requestFixedAssetsDetail(map: Map<String, String>): Observable<HttpResult<FixedAssetsDetail>> {
        return service.requestFixedAssetsDetail(map)
    }

    fun requestFixedAssetsUseRecord(map: Map<String, String>): Observable<HttpResult<PagingBean<FixedAssetsUseRecord>>> {
        return service.requestFixedAssetsUseRecord(map)
    }

    fun requestFixedAssetsUseRecordDetail(map: Map<String, String>): Observable<HttpResult<FixedAssetsUseRecordDetail>> {
        return service.requestFixedAssetsUseRecordDetail(map)
    }

    fun requestFixedAssetsDiscardRecord(map: Map<String, String>): Observable<HttpResult<PagingBean<FixedAssetsDiscardRecord>>> {
        return service.requestFixedAssetsDiscardRecord(map)
    }

    fun requestFixedAssetsDiscardRecordDetail(map: Map<String, String>): Observable<HttpResult<FixedAssetsDiscardRecordDetail>> {
        return service.requestFixedAssetsDiscardRecordDetail(map)
    }

    fun requestFixedAssetsUse(map: Map<String, Any>): Observable<HttpResult<String>> {
        // Gson serializes values of any type, so nested maps or lists become nested JSON objects
        // and arrays. OkHttp then encodes the string into the body.
        val json = GsonUtils.getGsson().toJson(map)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        return service.requestFixedAssetsUse(requestBody)
    }

    fun requestFixedAssetsDiscard(map: Map<String, Any>): Observable<HttpResult<String>> {
        // Uses the same JSON body encoding as requestFixedAssetsUse and differs only in the
        // service endpoint.
        val json = GsonUtils.getGsson().toJson(map)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        return service.requestFixedAssetsDiscard(requestBody)
    }

    fun requestFixedAssetsReplace(map: Map<String, Any>): Observable<HttpResult<String>> {
        // Uses the same JSON body encoding as requestFixedAssetsUse and differs only in the
        // service endpoint.
        val json = GsonUtils.getGsson().toJson(map)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        return service.requestFixedAssetsReplace(requestBody)
    }

    fun requestFixedAssetsReturn(map: Map<String, Any>): Observable<HttpResult<String>> {
        // Uses the same JSON body encoding as requestFixedAssetsUse and differs only in the
        // service endpoint.
        val json = GsonUtils.getGsson().toJson(map)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        return service.requestFixedAssetsReturn(requestBody)
    }

    /**
     * 获取编码
     */
    fun createCode(map: Map<String, String>): Observable<HttpResult<String>> {
        return service.createCode(map)
    }

    /**
     * 启用资产分类树加载
     */
    fun requestFixedAssetsTypeTree(map: Map<String, Any>): Observable<HttpResult<MutableList<FixedAssetsType>>> {
        // Unlike the other query calls, this map is typed Any, so values that are not strings can
        // be passed to the service.
        return service.requestFixedAssetsTypeTree(map)
    }

    //获取领用人
    fun requestFixedAssetsRecipient(params: Map<String, String>): Observable<HttpResult<FixedAssetsUseSingleRecord>> {
        return service.requestFixedAssetsRecipient(params)
    }
}
