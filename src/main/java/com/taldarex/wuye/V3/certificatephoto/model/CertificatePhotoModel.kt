/*
 * Sends certificate-record requests through a CertificatePhotoService and hands back its
 * Observable unchanged, so callers subscribe to the result and handle errors themselves. Each
 * method only reshapes its input into what the matching service call expects. The list, add,
 * update and cancel calls send JSON bodies: the list call serializes a parameter bean with
 * GsonUtils, and the others serialize a caller-built JsonObject. The type-list call builds a form
 * field map, and the detail call passes the id through as is. The only state is the service field,
 * so the methods can be called in any order.
 */
package com.taldarex.wuye.V3.certificatephoto.model

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.wuye.V3.certificatephoto.bean.CertificatePhotoBean
import com.taldarex.wuye.V3.certificatephoto.bean.CertificatePhotoItemBean
import com.taldarex.wuye.V3.certificatephoto.bean.CertificatePhotoParamBean
import com.taldarex.wuye.V3.certificatephoto.bean.CertificateTypeBean
import com.taldarex.wuye.V3.certificatephoto.net.CertificatePhotoService
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * module：证照信息model
 *
 */

class CertificatePhotoModel: IBaseModel() {
    /**
     * Built once when the model is constructed and shared by every request method below.
     */
    val service: CertificatePhotoService = NewNetApi.createService(CertificatePhotoService::class.java, 1)
    /**
     * 获取证照信息列表信息
     * @param paramBean 查询参数
     */
    fun getCertificatePhotoList(paramBean: CertificatePhotoParamBean): Observable<HttpResult<CertificatePhotoBean>> {
        // The whole parameter bean becomes the JSON body, so the server receives whatever filters
        // it holds.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(paramBean));
        return service.getCertificatePhotoList(requestBody);
    }

    /**
     * 获取证照类型列表
     * @param name 类型名称，为空则不传
     * @param showUse 为null则不传
     */
    fun getCertificateTypeList(name:String, showUse:Boolean?): Observable<HttpResult<List<CertificateTypeBean>>> {
        val paramMap = mutableMapOf<String, Any>()

        // A blank name such as "" or "   " is left out entirely, so the server gets no name filter
        // rather than an empty one.
        if(name.isNotBlank()) {
            paramMap["name"] = name
        }
        // Only null is dropped: showUse = false is still sent as a field, so false and null mean
        // different queries.
        if(showUse!=null) {
            paramMap["showUse"] = showUse
        }

        // The map may be empty when both filters were omitted.
        return service.getCertificateTypeList(paramMap);
    }

    /**
     * 添加证照信息
     */
    fun addCertificatePhoto(jsonObject: JsonObject): Observable<HttpResult<String>> {
        // The caller builds the whole JSON structure, and toString() sends it verbatim as the
        // body.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return service.addCertificatePhoto(requestBody);
    }

    /**
     * 编辑证照信息
     */
    fun updateCertificatePhoto(jsonObject: JsonObject): Observable<HttpResult<String>> {
        // Same body handling as the add call; only the endpoint differs.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return service.updateCertificatePhoto(requestBody);
    }

    /**
     * 获取证照信息详情
     * @param id 证照信息id
     */
    fun getCertificateDetail(id:String): Observable<HttpResult<CertificatePhotoItemBean>> {
        // The id goes out as a single form field with no blank check.
        return service.getCertificateDetail(id);
    }

    /**
     * 证照信息作废
     */
    fun cancelCertificatePhoto(jsonObject: JsonObject): Observable<HttpResult<String>> {
        // Same verbatim JSON body handling as add and update, sent to the cancel endpoint.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return service.cancelCertificatePhoto(requestBody);
    }
}
