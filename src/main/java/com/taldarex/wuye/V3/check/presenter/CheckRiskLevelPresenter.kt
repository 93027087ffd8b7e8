/*
 * Fetches the risk level list on an io thread and hands it, possibly null, to the view on the main
 * thread.
 */
package com.taldarex.wuye.V3.check.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V3.check.bean.CheckRiskLevel
import com.taldarex.wuye.V3.check.model.CheckRecordModel
import com.taldarex.wuye.V3.check.view.CheckRiskLevelView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckRiskLevelPresenter : BasePresenter<CheckRecordModel, CheckRiskLevelView>() {

    fun getRiskLevelList() {
        model.getRiskLevelList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<CheckRiskLevel>?>(this) {
                override fun _onNext(data: List<CheckRiskLevel>?) {
                    // A null list is passed through unchanged, so the view must accept null.
                    view?.getRiskLevelList(data)
                }
            })
    }
}
