/*
 * Loads the list of check problem types. The request goes through the model on the io scheduler,
 * and the list is handed to the view on the main thread.
 */
package com.taldarex.wuye.V3.check.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V3.check.bean.CheckProblemType
import com.taldarex.wuye.V3.check.model.CheckRecordModel
import com.taldarex.wuye.V3.check.view.CheckProblemTypeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckProblemTypePresenter : BasePresenter<CheckRecordModel, CheckProblemTypeView>() {

    /**
     * enable defaults to true and is passed to the model unchanged. If no view is attached, the
     * result is dropped.
     */
    fun getProblemTypeList(enable: Boolean = true) {
        model.getProblemTypeList(enable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<CheckProblemType>>(this) {
                    override fun _onNext(data: List<CheckProblemType>) {
                        view?.getProblemTypeList(data)
                    }
                })
    }
}
