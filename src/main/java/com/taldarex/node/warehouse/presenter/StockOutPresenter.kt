/*
 * Sends outbound stock requests through OutOfWarehouseModel and routes each reply to the screen
 * that asked for it: submitting a bill, paging the bill list, loading one bill's detail, and
 * recalculating amounts. Every call runs its request on the RxJava IO scheduler and delivers the
 * result on the Android main thread through a ResultObserver bound to this presenter. The bound
 * view is cast to a narrower view interface for each call, so one presenter can serve several
 * screens. A view that lacks the matching interface, or a null view, silently gets nothing.
 */
package com.taldarex.node.warehouse.presenter

import com.google.gson.JsonObject
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.PagingBean
import com.taldarex.base.base.ResultObserver
import com.taldarex.node.warehouse.bean.AmountCalculateResult
import com.taldarex.node.warehouse.bean.StockOutBill
import com.taldarex.node.warehouse.bean.StockOutBillDetail
import com.taldarex.node.warehouse.model.OutOfWarehouseModel
import com.taldarex.node.warehouse.view.AmountCalculateView
import com.taldarex.node.warehouse.view.OutOfWarehouseView
import com.taldarex.node.warehouse.view.StockOutBillDetailView
import com.taldarex.node.warehouse.view.StockOutBillView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StockOutPresenter : BasePresenter<OutOfWarehouseModel, BaseView>() {

    /**
     * The jsonObject is passed to the model unchanged, and the String reply, which may be null,
     * goes to an OutOfWarehouseView.
     */
    fun stockOutBill(jsonObject: JsonObject) {
        model.stockOutBill(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String?>(this) {
                override fun _onNext(data: String?) {
                    (view as? OutOfWarehouseView)?.stockOutBill(data)
                }
            })
    }

    /**
     * Unlike stockOutBill, the observer here is typed non-null, so the view receives a PagingBean
     * of StockOutBill rather than a nullable value.
     */
    fun queryStockOutBillList(jsonObject: JsonObject) {
        model.queryStockOutBillList(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<PagingBean<StockOutBill>>(this) {
                override fun _onNext(data: PagingBean<StockOutBill>) {
                    (view as? StockOutBillView)?.queryStockOutBillList(data)
                }
            })
    }

    fun queryStockOutBillDetail(stockOutBillId: String) {
        model.queryStockOutBillDetail(stockOutBillId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<StockOutBillDetail>(this) {
                override fun _onNext(data: StockOutBillDetail) {
                    (view as? StockOutBillDetailView)?.queryStockOutBillDetail(data)
                }
            })
    }

    /**
     * Same request and callback as WareHousePresenter.stockOutBillCalculate; both hand the result
     * to AmountCalculateView, so a change to one likely belongs in the other. onResult takes the
     * result, by default the AmountCalculateView.
     */
    fun stockOutBillCalculate(
        map: Map<String, String>,
        onResult: (AmountCalculateResult) -> Unit = { (view as? AmountCalculateView)?.amountCalculate(it) }
    ) {
        model.stockOutBillCalculate(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<AmountCalculateResult>(this) {
                override fun _onNext(data: AmountCalculateResult) {
                    // This runs on the main thread, so a custom onResult may update views
                    // directly; it replaces the AmountCalculateView delivery rather than adding to
                    // it.
                    onResult(data)
                }
            })
    }
}
