/*
 * Declares the Retrofit POST endpoints for contract reminder messages, marking them read, contract
 * detail and expiring pay plans. Each one returns an RxJava Observable of HttpResult. Arguments go
 * out as form fields.
 */
package com.taldarex.wuye.V2.message.net_service

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.message.bean.ContractDetailBean
import com.taldarex.wuye.V2.message.bean.MessageItemBean

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MessageService {

    /**
     * The caller chooses the form field names, such as paging or filter keys, because each map
     * entry becomes one field.
     */
    @FormUrlEncoded
    @POST("contract/contract/remind/msg/list")
    fun getMessageList(@FieldMap map: Map<String, String>): Observable<HttpResult<PagingBean<MessageItemBean>>>

    @FormUrlEncoded
    @POST("contract/contract/remind/msg/updateUserMsgToRead")
    fun updateUserMsgToRead(@Field("msgId") msgId: String): Observable<HttpResult<String>>

    @POST("contract/contract/remind/msg/updateUserAllMsgToRead")
    fun updateUserAllMsgToRead(): Observable<HttpResult<String>>

    @FormUrlEncoded
    @POST("contract/contract/detail")
    fun getContractDetail(@Field("id") id: String): Observable<HttpResult<ContractDetailBean>>

    /**
     * payPlanIds is one comma-joined string of plan ids, built in
     * MessagePresenter.findExpirePayPlan.
     */
    @FormUrlEncoded
    @POST("contract/contract/remind/set/findExpirePayPlan")
    fun findExpirePayPlan(@Field("orgId") orgId: String, @Field("payPlanIds") payPlanIds: String): Observable<HttpResult<Map<String, String>>>

}
