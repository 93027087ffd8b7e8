/*
 * Forwards each message-screen request to the Retrofit MessageService and returns its Observable
 * of HttpResult. The list and mark-as-read calls pass through ObservableUtil.ui. The
 * contract-detail and expiring-pay-plan calls return the service Observable as is, and
 * MessagePresenter chains them and picks their threads itself.
 */
package com.taldarex.wuye.V2.message.model

import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.RxApi.ObservableUtil
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.message.bean.ContractDetailBean
import com.taldarex.wuye.V2.message.bean.MessageItemBean
import com.taldarex.wuye.V2.message.net_service.MessageService

import io.reactivex.Observable

class MessageModel : IBaseModel(){

    /**
     * Built once per model by NewNetApi from the annotated interface, and every method below calls
     * through it.
     */
    val service: MessageService = NewNetApi.createService(MessageService::class.java, 1)

    fun getMessageList(map: Map<String, String>): Observable<HttpResult<PagingBean<MessageItemBean>>> {
        return ObservableUtil.ui(service.getMessageList(map))
    }

    fun updateUserMsgToRead(msgId: String): Observable<HttpResult<String>> {
        return ObservableUtil.ui(service.updateUserMsgToRead(msgId))
    }

    fun updateUserAllMsgToRead(): Observable<HttpResult<String>> {
        return ObservableUtil.ui(service.updateUserAllMsgToRead())
    }

    /**
     * Not wrapped in ObservableUtil.ui: MessagePresenter.getContractDetail adds subscribeOn and
     * observeOn to the chain it builds on this.
     */
    fun getContractDetail(id: String): Observable<HttpResult<ContractDetailBean>> {
        return service.getContractDetail(id)
    }

    /**
     * Also left unwrapped, because it only runs inside the flatMap of the contract-detail chain.
     */
    fun findExpirePayPlan(orgId:String,payPlanIds:String): Observable<HttpResult<Map<String, String>>> {
        return service.findExpirePayPlan(orgId,payPlanIds)
    }

}
