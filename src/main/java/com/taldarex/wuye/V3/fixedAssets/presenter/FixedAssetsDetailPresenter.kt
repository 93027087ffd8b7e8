/*
 * Loads one fixed asset's detail for a detail screen, either from the server through the ledger
 * model or from inventory data stored on the device through the inventory model. Both paths run on
 * the IO scheduler, deliver on the Android main thread, and pass the result to the same view
 * callback through a ResultObserver bound to this presenter.
 */
package com.taldarex.wuye.V3.fixedAssets.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDetail
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDetailLocal
import com.taldarex.wuye.V3.fixedAssets.model.FixedAssetsInventoryModel
import com.taldarex.wuye.V3.fixedAssets.model.FixedAssetsLedgerModel
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsDetailView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FixedAssetsDetailPresenter : BasePresenter<FixedAssetsLedgerModel, FixedAssetsDetailView>() {
    /**
     * Lazy, so screens that only load server detail never construct the inventory model.
     */
    private val fixedAssetsInventoryModel by lazy { FixedAssetsInventoryModel() }

    //加载固定资产详情
    fun requestFixedAssetsDetail(map: Map<String, String>) {
        model.requestFixedAssetsDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResultObserver<FixedAssetsDetail>(this@FixedAssetsDetailPresenter) {
            override fun _onNext(data: FixedAssetsDetail) {
                view?.requestFixedAssetsDetail(data)
            }
        })
    }


    /**获取本地盘点单服务器同步下来的的固定资产详情
     *
     */
    fun requestFixedAssetsDetailLocal(id: String) {
        fixedAssetsInventoryModel.getLocalInventoryDetailByIdObservable(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResultObserver<FixedAssetsDetailLocal>(this@FixedAssetsDetailPresenter) {
            override fun _onNext(data: FixedAssetsDetailLocal) {
                // The local record goes to the same-named view callback as the server detail, so
                // one screen can show either source.
                view?.requestFixedAssetsDetail(data)
            }
        })
    }
}
