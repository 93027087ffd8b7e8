/*
 * Loads the stock quantity report for the in-stock goods list. The JSON query goes to
 * GoodsInStockModel, the request runs on the io scheduler, and the StockQuantity result comes back
 * on the main thread. It reaches the view only when the attached view implements
 * GoodsInStockListView; otherwise it is dropped.
 */
package com.taldarex.node.warehouse.presenter

import com.google.gson.JsonObject
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.ResultObserver
import com.taldarex.node.warehouse.bean.StockQuantity
import com.taldarex.node.warehouse.model.GoodsInStockModel
import com.taldarex.node.warehouse.view.GoodsInStockListView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GoodsInStockPresenter : BasePresenter<GoodsInStockModel, BaseView>() {

    fun stockQuantity(jsonObject: JsonObject) {
        model.stockQuantity(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<StockQuantity>(this) {
                    override fun _onNext(data: StockQuantity) {
                        (view as? GoodsInStockListView)?.stockQuantity(data)
                    }

                })
    }

}
