/*
 * Fetches data for the transfer screens. Each method asks AllocationModel for a request, runs it
 * on the RxJava io scheduler and hands the result to the view on the Android main thread. One
 * presenter serves four view interfaces, so each callback casts the attached view with as? and
 * drops the result without notice when the view lacks that interface. Only _onNext is overridden;
 * everything else about the subscription is left to ResultObserver, which receives the presenter.
 */
package com.taldarex.node.warehouse.presenter

import com.google.gson.JsonObject
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.PagingBean
import com.taldarex.base.base.ResultObserver
import com.taldarex.node.warehouse.bean.StoreHouseSetting
import com.taldarex.node.warehouse.bean.TransferBill
import com.taldarex.node.warehouse.bean.TransferBillDetail
import com.taldarex.node.warehouse.model.AllocationModel
import com.taldarex.node.warehouse.view.AllocationView
import com.taldarex.node.warehouse.view.StoreHouseDetailView
import com.taldarex.node.warehouse.view.TransferBillDetailView
import com.taldarex.node.warehouse.view.TransferBillView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AllocationPresenter : BasePresenter<AllocationModel, BaseView>() {

    fun queryTransferBillList(jsonObject: JsonObject) {
        // subscribeOn puts the request on the io pool; observeOn switches back, so the view is
        // only touched on the main thread.
        model.queryTransferBillList(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<PagingBean<TransferBill>>(this) {
                    // The page is delivered only if the attached view is a TransferBillView.
                    override fun _onNext(data: PagingBean<TransferBill>) {
                        (view as? TransferBillView)?.queryTransferBillList(data)
                    }

                })
    }

    fun queryTransferBillDetail(transferId: String) {
        model.queryTransferBillDetail(transferId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<TransferBillDetail>(this) {
                    override fun _onNext(data: TransferBillDetail) {
                        (view as? TransferBillDetailView)?.queryTransferBillDetail(data)
                    }

                })
    }

    fun transfer(jsonObject: JsonObject) {
        model.transfer(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<String>(this) {
                    // The result is declared nullable, and it is passed to allocation as is, null
                    // included.
                    override fun _onNext(data: String?) {
                        (view as? AllocationView)?.allocation(data)
                    }

                })
    }

    fun getStoreHouseDetailsById(storeHouseId: String) {
        model.getStoreHouseDetailsById(storeHouseId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<StoreHouseSetting>(this) {
                    // As in transfer, a null setting is forwarded to the view as null.
                    override fun _onNext(result: StoreHouseSetting?) {
                        (view as? StoreHouseDetailView)?.getStoreHouseDetailById(result)
                    }

                })
    }
}
