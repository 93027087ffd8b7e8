/*
 * Serves the message list and contract-detail screens. Each public method subscribes to a
 * MessageModel call through ResultObserver. On success it hands the data to the view only if that
 * view implements the matching interface, so other views ignore the result. getContractDetail can
 * chain a second request on the io scheduler, which copies tags onto the contract's pay plans
 * before the result reaches the main thread.
 */
package com.taldarex.wuye.V2.message.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.message.bean.ContractDetailBean
import com.taldarex.wuye.V2.message.bean.MessageItemBean
import com.taldarex.wuye.V2.message.model.MessageModel
import com.taldarex.wuye.V2.message.view.ContractDetailView
import com.taldarex.wuye.V2.message.view.MessageView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MessagePresenter : BasePresenter<MessageModel,BaseView>(){

    fun getMessageList(map: Map<String, String>){
        // Only a MessageView receives the page.
        model.getMessageList(map).subscribe(object : ResultObserver<PagingBean<MessageItemBean>>(this) {

            override fun _onNext(data: PagingBean<MessageItemBean>) {
                val view = this@MessagePresenter.view
                if (view is MessageView){
                    view.getMessageList(data)
                }
            }

        })
    }

    fun updateUserMsgToRead(msgId: String){
        model.updateUserMsgToRead(msgId).subscribe(object : ResultObserver<String>(this, false) {

            override fun _onNext(data: String?) {
                val view = this@MessagePresenter.view
                // The reply reaches ContractDetailView through its updateUserAllMsgToRead
                // callback, even though a single message was marked read.
                if (view is ContractDetailView){
                    view.updateUserAllMsgToRead(data)
                }
            }

        })
    }

    fun getContractDetail(id: String, msgType: String){
        model.getContractDetail(id)
            .subscribeOn(Schedulers.io())
            .flatMap {
            // The HttpResult goes through throwsError before any of its data is read.
            throwsError(it)
            val data = it.data
            val planList = it.data.planList
            // Example: a contract with two plans and msgType "contract_payment_plan_expire_remind"
            // triggers the second request. Any other type, or an empty or null plan list, passes
            // the contract through unchanged.
            if (!planList.isNullOrEmpty() && msgType == "contract_payment_plan_expire_remind") {
                findExpirePayPlan(data)
            } else {
                Observable.just(it.data)
            }
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<ContractDetailBean>(this) {

                override fun _onNext(data: ContractDetailBean) {
                    val view = this@MessagePresenter.view
                    if (view is ContractDetailView){
                        view.getContractDetail(data)
                    }
                }

            })

    }

    private fun findExpirePayPlan(contractBean: ContractDetailBean): Observable<ContractDetailBean> {
        val orgId = contractBean.orgId
        // The caller only reaches this method when planList is non-empty.
        val planList = contractBean.planList!!
        // Example: plan ids "a", "b" and null join to "a,b,".
        val payPlanIds=planList.joinToString(","){it.id ?: ""}
        return model.findExpirePayPlan(orgId!!,payPlanIds)
                .flatMap {
                    throwsError(it)
                    val payMap = it.data
                    planList.forEach { payPlan ->
                        val tag = payMap[payPlan.id]
                        // Only non-blank tags overwrite a plan's tag. For the map {"a": "x"}, plan
                        // b keeps the tag it had.
                        if (!tag.isNullOrBlank()) {
                            payPlan.tag = tag
                        }
                    }
                    // Emits the same contract object, whose plan items were updated in place.
                    Observable.just(contractBean)
                }
    }

    fun updateUserAllMsgToRead(){
        model.updateUserAllMsgToRead().subscribe(object : ResultObserver<String>(this) {

            override fun _onNext(data: String?) {
                val view = this@MessagePresenter.view
                if (view is MessageView){
                    view.updateUserAllMsgToRead(data)
                }
            }

        })
    }

}
