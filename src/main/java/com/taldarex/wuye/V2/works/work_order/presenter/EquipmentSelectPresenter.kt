/*
 * Gives EquipmentShowView the equipment types, either by reading them through SynchronizeDataModel
 * or by downloading them; both paths end in showEquipmentTypeList. It also reports whether a
 * project's equipment data is synchronized.
 */
package com.taldarex.wuye.V2.works.work_order.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.mine.bean.EquipmentTypeBean
import com.taldarex.wuye.V2.mine.model.SynchronizeDataModel
import com.taldarex.wuye.V2.works.work_order.view.EquipmentShowView

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class EquipmentSelectPresenter : BasePresenter<SynchronizeDataModel, EquipmentShowView>() {

    /**
     * Only this read calls startLoading and stopLoading. On error the view gets a localized
     * message and no list. No schedulers are set, so the callbacks follow the model's threading.
     */
    fun getEquipmentTypeList() {
        model.readEquipmentType()
            .subscribe(object : Observer<List<EquipmentTypeBean>> {
                override fun onSubscribe(d: Disposable) {
                    mRxManage.add(d)
                    view?.startLoading()
                }

                override fun onNext(t: List<EquipmentTypeBean>) {
                    view?.showEquipmentTypeList(t)
                }

                override fun onError(e: Throwable) {
                    view?.showMessage(I18Utils.getString(this, R.string.app_aeft))
                    view?.stopLoading()
                }

                override fun onComplete() {
                    view?.stopLoading()
                }
            })
    }

    fun downloadEquipmentTypeList() {
        // The download runs on the IO scheduler and delivers to the main thread, so the view is
        // updated on the UI thread. Failures go to ResultObserver, which this code does not
        // override.
        model.downloadEquipmentTypeList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<EquipmentTypeBean>>(this) {
                override fun _onNext(data: List<EquipmentTypeBean>) {
                    view?.showEquipmentTypeList(data)
                }
            })
    }

    /**
     * Blocks the caller's thread and returns the model's status for this project under the fixed
     * equipment category label.
     */
    fun getEquipmentStatusByProjectId(projectId: String): Boolean {
        return model.getSynchronizeStatusByProjectId(projectId, "设备")
    }

}
