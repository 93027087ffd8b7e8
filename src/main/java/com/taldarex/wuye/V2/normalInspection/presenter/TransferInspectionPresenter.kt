/*
 * Drives the inspection transfer screens: it fetches the not-started list, transfers a task bill
 * to another staff member, and loads a performance record, each time through the model and a
 * ResultObserver. Results reach the view only when it implements the matching interface, so one
 * presenter can serve several screens, and a view of another type gets nothing.
 */
package com.taldarex.wuye.V2.normalInspection.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspection
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionBean
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPerformance
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel
import com.taldarex.wuye.V2.normalInspection.view.InspectionPerformanceView
import com.taldarex.wuye.V2.normalInspection.view.TransferInspectionListView
import com.taldarex.wuye.V2.normalInspection.view.TransferInspectionView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TransferInspectionPresenter : BasePresenter<NormalInspectionModel,BaseView>(){
    fun requestTransferListData(page: Int, pageSize: Int, type: Int, expiration: Boolean, unconfirmed: Boolean,isShowLoading:Boolean,sortByEnum : String){
        // Paging, type, expiry, confirmation and sort arguments pass through unchanged, and the
        // final argument is always an empty string.
        model.requestNotStartedData(page,pageSize,type, expiration,unconfirmed,sortByEnum,"")
            .subscribe(object : ResultObserver<NormalInspectionBean>(this,isShowLoading){
                override fun _onNext(data: NormalInspectionBean) {
                    if (view is TransferInspectionListView) {
                        (view as TransferInspectionListView).getTransferOrderList(data)
                    }
                }

            })
    }

    /**
     * Both branches call the same model request; isNoStart, false by default, picks the success
     * message and whether the new transfer details are stored locally.
     */
    fun ransferstaff(taskBillId :String?,choiceStaffId : String?,choiceStaffName : String?,taskscale :String?,isNoStart : Boolean = false){
        var transferObservable : Observable<HttpResult<NormalInspection>> ?= null
        var resultMessage = ""
        if (isNoStart) {
            resultMessage = "未开始转单成功"
            transferObservable = model.ransferstaff(taskBillId, choiceStaffId, choiceStaffName, taskscale)
        } else {
            resultMessage = "进行中转单成功"
            transferObservable = model.ransferstaff(taskBillId, choiceStaffId, choiceStaffName, taskscale)
                .doOnNext {
                    // The response goes through throwsError before its data is read, and the save
                    // then stores the task bill id with the returned id, toId and toName.
                    throwsError(it)
                    val data = it.data
                    NormalInspectionDbHelper.getInstance().saveRantIdAndLock(
                        taskBillId,
                        data.id,
                        data.toId,
                        data.toName
                    )
                }
        }
        // subscribeOn(Schedulers.io()) also moves the doOnNext save onto an IO thread, while
        // observeOn delivers the result to the view on the main thread.
        transferObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<NormalInspection>(this@TransferInspectionPresenter) {
                override fun _onNext(data: NormalInspection) {
                    if (view is TransferInspectionView) {
                        (view as TransferInspectionView).transferResult(resultMessage)
                    }
                }
            })
    }

    fun getPerformance(taskBillId: String?){
        model.getPerformance(taskBillId)
            .subscribe(object : ResultObserver<NormalInspectionPerformance>(this,false){
                override fun _onNext(data: NormalInspectionPerformance?) {
                    if (view is InspectionPerformanceView) {
                        (view as InspectionPerformanceView).getInspectionPerformance(data)
                    }
                }

            })
    }
}
