/*
 * Loads one page of the fixed-asset ledger list through FixedAssetsLedgerModel on the io scheduler
 * and hands the PagingBean result to the view on the main thread. The view is typed as
 * FixedAssetsLedgerView, so no type check is needed before delivery, and a null view simply
 * receives nothing.
 */
package com.taldarex.wuye.V3.fixedAssets.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsLedger
import com.taldarex.wuye.V3.fixedAssets.model.FixedAssetsLedgerModel
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsLedgerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FixedAssetsLedgerPresenter: BasePresenter<FixedAssetsLedgerModel, FixedAssetsLedgerView>()
{
    fun requestFixedAssetsLedgerList(map: MutableMap<String, String>) {
        model.requestFixedAssetsLedgerList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<PagingBean<FixedAssetsLedger>>(this@FixedAssetsLedgerPresenter){
                override fun _onNext(data: PagingBean<FixedAssetsLedger>) {
                    view?.requestFixedAssetsLedgerList(data)
                }

            })
    }
}
