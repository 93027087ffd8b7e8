/*
 * Runs the warehouse inventory requests through InventoryModel: stock-in and stock-out document
 * lists, inventory bill lists, a bill's detail, and bill update and add. Each method follows one
 * pattern. It subscribes to the model's stream on the RxJava IO scheduler and receives the result
 * on the Android main thread. A ResultObserver constructed with this presenter then hands the data
 * to the attached view, cast to the matching view interface. A view that does not implement that
 * interface gets nothing, because the as? cast yields null and the call is skipped. The model must
 * be set before any call, since model!! throws a NullPointerException when it is null.
 */
package com.taldarex.node.warehouse.presenter

import com.google.gson.JsonObject
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.PagingBean
import com.taldarex.base.base.ResultObserver
import com.taldarex.node.warehouse.bean.InventoryBill
import com.taldarex.node.warehouse.bean.InventoryBillDetail
import com.taldarex.node.warehouse.bean.InventoryDoc
import com.taldarex.node.warehouse.model.InventoryModel
import com.taldarex.node.warehouse.view.InventoryBillAddView
import com.taldarex.node.warehouse.view.InventoryBillDetailView
import com.taldarex.node.warehouse.view.InventoryBillListView
import com.taldarex.node.warehouse.view.InventoryDocListView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InventoryPresenter : BasePresenter<InventoryModel, BaseView>() {

    /**
     * Stock-in and stock-out documents both reach InventoryDocListView.queryInventoryDoc, so the
     * view gets no marker of which query produced a page and must track for itself what it asked
     * for.
     */
    fun queryStockInInventoryDoc(map: Map<String, String>) {
        model!!.queryStockInInventoryDoc(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<PagingBean<InventoryDoc>>(this) {

                    // This runs on the main thread because of the observeOn above, so the view may
                    // touch its widgets here.
                    override fun _onNext(data: PagingBean<InventoryDoc>) {
                        (view as? InventoryDocListView)?.queryInventoryDoc(data)
                    }
                })
    }

    fun queryStockOutInventoryDoc(map: Map<String, String>) {
        model!!.queryStockOutInventoryDoc(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<PagingBean<InventoryDoc>>(this) {

                    override fun _onNext(data: PagingBean<InventoryDoc>) {
                        (view as? InventoryDocListView)?.queryInventoryDoc(data)
                    }
                })
    }

    fun queryInventoryBillList(map: Map<String, String>) {
        model!!.queryInventoryBillList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<PagingBean<InventoryBill>>(this) {

                    override fun _onNext(data: PagingBean<InventoryBill>) {
                        (view as? InventoryBillListView)?.queryInventoryBill(data)
                    }
                })
    }

    /**
     * Takes its filter as a JsonObject rather than the string map the list queries use, and passes
     * it to the model unchanged.
     */
    fun queryInventoryBillDetail(jsonObject: JsonObject) {
        model!!.queryInventoryBillDetail(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<InventoryBillDetail>(this) {

                    override fun _onNext(data: InventoryBillDetail) {
                        (view as? InventoryBillDetailView)?.queryInventoryBillDetail(data)
                    }
                })
    }

    /**
     * Update and add both deliver a nullable String from the model, and the view methods receive
     * it as it is, null included.
     */
    fun inventoryBillUpdate(data: InventoryBillDetail) {
        model!!.inventoryBillUpdate(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<String>(this) {

                    override fun _onNext(data: String?) {
                        (view as? InventoryBillDetailView)?.inventoryBillUpdate(data)
                    }
                })
    }

    fun inventoryBillAdd(jsonObject: JsonObject) {
        model!!.inventoryBillAdd(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<String>(this) {

                    override fun _onNext(data: String?) {
                        (view as? InventoryBillAddView)?.inventoryBillAdd(data)
                    }
                })
    }
}
