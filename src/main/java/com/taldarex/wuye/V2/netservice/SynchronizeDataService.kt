/*
 * Declares two form posts that fetch equipment types and a project's equipment list.
 */
package com.taldarex.wuye.V2.netservice

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V2.mine.bean.EquipmentTypeBean
import com.taldarex.wuye.V2.mine.bean.EquipmentWorkBean

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SynchronizeDataService {
    /**
     * Retrofit sends showUse as the text true or false.
     */
    @FormUrlEncoded
    @POST("inspection/equi/type/list")
    fun getEquipmentTypeList(@Field("name") name:String, @Field("showUse") showUse:Boolean): Observable<HttpResult<List<EquipmentTypeBean>>>

    @FormUrlEncoded
    @POST("inspection/equi/listByProjectId")
    fun downloadEquipmentListByProjectId(@Field("projectId") projectId:String): Observable<HttpResult<List<EquipmentWorkBean>>>
}
