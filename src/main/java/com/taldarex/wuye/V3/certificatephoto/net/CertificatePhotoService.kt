package com.taldarex.wuye.V3.certificatephoto.net

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V3.certificatephoto.bean.CertificatePhotoBean
import com.taldarex.wuye.V3.certificatephoto.bean.CertificatePhotoItemBean
import com.taldarex.wuye.V3.certificatephoto.bean.CertificateTypeBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 *describe: 证照信息service
 */
interface CertificatePhotoService {
    /**
     * 获取证照管理列表
     * @param requestBody
     * @return
     */
    @Headers("Content-Type: application/json","Accept: application/json")
    @POST("basicdata/license/info/list")
    fun getCertificatePhotoList(@Body requestBody:RequestBody): Observable<HttpResult<CertificatePhotoBean>>

    /**
     * 获取证照信息大类
     * @param paramMap 查询参数
     * @return
     */
    @FormUrlEncoded
    @POST("basicdata/license/type/list")
    fun getCertificateTypeList(@FieldMap paramMap: MutableMap<String, Any>): Observable<HttpResult<List<CertificateTypeBean>>>

    /**
     * 添加证照信息
     */
    @Headers("Content-Type: application/json","Accept: application/json")
    @POST("basicdata/license/info/add")
    fun addCertificatePhoto(@Body requestBody:RequestBody): Observable<HttpResult<String>>

    /**
     * 修改证照信息
     */
    @Headers("Content-Type: application/json","Accept: application/json")
    @POST("basicdata/license/info/update")
    fun updateCertificatePhoto(@Body requestBody:RequestBody): Observable<HttpResult<String>>

    /**
     * 获取证照信息详情
     * @param id 证照信息id
     * @return
     */
    @FormUrlEncoded
    @POST("basicdata/license/info/detail")
    fun getCertificateDetail(@Field("id") id:String): Observable<HttpResult<CertificatePhotoItemBean>>

    /**
     * 证照信息 作废
     */
    @Headers("Content-Type: application/json","Accept: application/json")
    @POST("basicdata/license/info/updateById")
    fun cancelCertificatePhoto(@Body requestBody:RequestBody): Observable<HttpResult<String>>

}
