/*
 * Drives stock-in bills through EnteringWarehouseModel: amount checks, submission, amount
 * calculation, bill lists and details, and storehouse settings. Each method subscribes to a model
 * stream on the IO scheduler and observes on the Android main thread. Where a result is delivered,
 * it goes to the attached view when that view implements the expected interface, or to a
 * caller-supplied callback for calculations. checkAmountAndSubmit chains two requests, so a bill
 * is submitted only after its amount check comes back acceptable. Calls need the model to be set,
 * because each one dereferences it with model!!.
 */
package com.taldarex.node.warehouse.presenter

import com.google.gson.JsonObject
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.PagingBean
import com.taldarex.base.base.ResultObserver
import com.taldarex.node.warehouse.bean.AmountCalculateResult
import com.taldarex.node.warehouse.bean.StockInBill
import com.taldarex.node.warehouse.bean.StockInBillDetail
import com.taldarex.node.warehouse.bean.StockInBillDetailMaster
import com.taldarex.node.warehouse.bean.StoreHouseSetting
import com.taldarex.node.warehouse.model.EnteringWarehouseModel
import com.taldarex.node.warehouse.view.AmountCalculateView
import com.taldarex.node.warehouse.view.EnteringWarehouseView
import com.taldarex.node.warehouse.view.StockInBillDetailMasterView
import com.taldarex.node.warehouse.view.StockInBillDetailView
import com.taldarex.node.warehouse.view.StockInBillView
import com.taldarex.node.warehouse.view.StoreHouseDetailView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StockInPresenter : BasePresenter<EnteringWarehouseModel, BaseView>() {

    fun stockInBill(jsonObject: JsonObject) {
        model!!.stockInBill(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<String>(this) {

                    override fun _onNext(data: String?) {

                    }
                })
    }

    fun checkAmount(jsonObject: JsonObject) {
        model!!.checkAmount(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<String>(this) {

                    override fun _onNext(data: String?) {

                    }
                })
    }

    /**
     * The same jsonObject goes first to checkAmount and then, inside flatMap, to stockInBill, so
     * the view's stockInBill callback only fires for a submission that followed the check.
     */
    fun checkAmountAndSubmit(jsonObject: JsonObject) {
        model!!.checkAmount(jsonObject)
                .flatMap {
                    // Applies the response-level check to the whole check response before its data
                    // is read. The submission observable is returned only if neither this call nor
                    // the one below throws: data of null, blank or SUCCESS reaches the return,
                    // while any other text goes to throwsError.
                    throwsError(it)
                    // a non-blank result other than "SUCCESS" is an error message from the amount check
                    if (!it.data.isNullOrBlank() && it.data != "SUCCESS") throwsError(it.data)
                    return@flatMap model!!.stockInBill(jsonObject)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<String>(this) {

                    override fun _onNext(data: String?) {
                        (view as? EnteringWarehouseView)?.stockInBill(data)
                    }
                })
    }

    /**
     * The computed amounts go to onResult, by default to the view when it implements
     * AmountCalculateView.
     */
    fun stockInBillCalculate(
        jsonObject: JsonObject,
        onResult: (AmountCalculateResult) -> Unit = { (view as? AmountCalculateView)?.amountCalculate(it) }
    ) {
        // The default onResult is a lambda that reads view only when a result arrives, so it
        // reaches whatever view is attached at that moment. Passing another lambda routes the
        // amounts elsewhere and bypasses the view entirely.
        model!!.stockInBillCalculate(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<AmountCalculateResult>(this) {

                    override fun _onNext(data: AmountCalculateResult) {
                        onResult(data)
                    }
                })
    }

    fun queryStockInBillList(jsonObject: JsonObject) {
        model!!.queryStockInBillList(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<PagingBean<StockInBill>>(this) {

                    override fun _onNext(data: PagingBean<StockInBill>) {
                        (view as? StockInBillView)?.queryStockInBillList(data)
                    }
                })
    }

    fun queryStockInBillDetail(stockInBillId: String) {
        model!!.queryStockInBillDetail(stockInBillId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<StockInBillDetail>(this) {

                    override fun _onNext(data: StockInBillDetail) {
                        (view as? StockInBillDetailView)?.queryStockInBillDetail(data)
                    }
                })
    }

    fun queryStockInBillDetailMaster(stockInBillId: String) {
        model!!.queryStockInBillDetailMaster(stockInBillId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<StockInBillDetailMaster>>(this) {

                    override fun _onNext(data: List<StockInBillDetailMaster>) {
                        (view as? StockInBillDetailMasterView)?.queryStockInBillDetailMaster(data)
                    }
                })
    }

    fun getStoreHouseSettingById(storeHouseId: String) {
        model!!.getStoreHouseSettingById(storeHouseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<StoreHouseSetting>(this) {

                    // The setting arrives nullable and is passed on unchanged, so
                    // StoreHouseDetailView.getStoreHouseDetailById must accept null.
                    override fun _onNext(data: StoreHouseSetting?) {
                        (view as? StoreHouseDetailView)?.getStoreHouseDetailById(data)
                    }
                })
    }
}
