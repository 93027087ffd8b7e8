/*
 * Loads fixed-asset inventory bills from the model's network request and from local storage, and
 * saves bills locally, doing the work on the IO scheduler and delivering results to the view on
 * the Android main thread. Fetched bills are merged with locally stored bills for the same
 * belongOrgIds before the view receives them. Both calls go through ResultObserver, so the view
 * only sees successful results.
 */
package com.taldarex.wuye.V3.fixedAssets.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsInventoryBill
import com.taldarex.wuye.V3.fixedAssets.model.FixedAssetsInventoryModel
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsInventoryView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FixedAssetsInventoryPresenter : BasePresenter<FixedAssetsInventoryModel, FixedAssetsInventoryView>() {
    fun requestFixedAssetsInventoryBill(map: Map<String, String>) {
        model.requestFixedAssetsInventoryBill(map)
                .map { httpResult: HttpResult<List<FixedAssetsInventoryBill>> ->
                    throwsError(httpResult)
                    val netData = httpResult.data ?: arrayListOf()
                    val localData = model.getLocalInventoryBill(map["belongOrgIds"]?:"")
                    // Local bills replace network bills with the same serviceId
                    val dataMap = mutableMapOf<String?, FixedAssetsInventoryBill>()
                    // Network bills go in first and local ones second, so a local bill overwrites
                    // the network entry with the same key. The map keeps first-insertion order, so
                    // for network A,B and local B',C the result is A,B',C.
                    netData.forEach { dataMap[it.serviceId] = it }
                    // Keys are nullable, so all bills with a null serviceId collapse into the last
                    // one written.
                    localData.forEach { dataMap[it.serviceId] = it }

                    val fixedAssetsInventoryBill = mutableListOf<FixedAssetsInventoryBill>()
                    fixedAssetsInventoryBill.addAll(dataMap.values)

                    fixedAssetsInventoryBill
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<FixedAssetsInventoryBill>>(this) {
            override fun _onNext(data: List<FixedAssetsInventoryBill>) {
                view?.requestFixedAssetsInventoryBill(data)
            }
        })
    }
    fun saveLocalInventoryBill(data:FixedAssetsInventoryBill){
        // The save runs on the IO thread before onNext. The view is told only after saving
        // returns, and an exception thrown by the save goes to onError instead.
        Observable.create<FixedAssetsInventoryBill> {
            model.saveLocalInventoryBill(data)
            it.onNext(data)
            it.onComplete()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<FixedAssetsInventoryBill>(this) {
            override fun _onNext(data: FixedAssetsInventoryBill) {
                view?.saveLocalInventoryBill(data)
            }
        })
    }
}
