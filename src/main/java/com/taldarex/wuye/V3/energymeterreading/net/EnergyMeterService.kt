package com.taldarex.wuye.V3.energymeterreading.net

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 *@describe:能耗抄表
 */
interface EnergyMeterService {

    /**
     * 查询抄表列表
     */
    @FormUrlEncoded
    @POST("energy-meter/meter/reading/bill/listByApp")
    fun listByApp(@Field("meterUse") meterUse: String): Observable<HttpResult<List<EnergyMeterBean>>>

    /**
     * 抄表
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("energy-meter/meter/reading/bill/updateByApp")
    fun updateByApp(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 抄表结束
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("energy-meter/meter/reading/bill/endBillByIds")
    fun endBillByIds(@Body body: RequestBody): Observable<HttpResult<MutableList<String>>>

}
