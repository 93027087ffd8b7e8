/*
 * Loads the equipment of one type in one project through SynchronizeDataModel and passes the list
 * to EquipmentListSelectView, with startLoading and stopLoading around the load. filterEquipment
 * narrows an already loaded list in memory and does not touch the model.
 */
package com.taldarex.wuye.V2.works.work_order.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.mine.bean.EquipmentWorkBean
import com.taldarex.wuye.V2.mine.model.SynchronizeDataModel
import com.taldarex.wuye.V2.works.work_order.view.EquipmentListSelectView

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class EquipmentListSelectPresenter : BasePresenter<SynchronizeDataModel, EquipmentListSelectView>() {

    fun readEquipment(typeId: String, projectId: String) {
        // No scheduler is applied here, so the callbacks run on whichever thread the model's
        // Observable emits on.
        model.readEquipment(typeId, projectId)
            .subscribe(object : Observer<List<EquipmentWorkBean>> {
                override fun onSubscribe(d: Disposable) {
                    mRxManage.add(d)
                    view?.startLoading()
                }

                override fun onNext(t: List<EquipmentWorkBean>) {
                    view?.getEquipmentList(t)
                }

                override fun onError(e: Throwable) {
                    // On failure the view gets a localized message and no list, and loading stops
                    // here because onComplete will not follow.
                    view?.showMessage(I18Utils.getString(this, R.string.app_aefs))
                    view?.stopLoading()
                }

                override fun onComplete() {
                    view?.stopLoading()
                }
            })
    }

    /**
     * Returns a new list of the items whose name or localtion contains search, matched
     * case-sensitively and kept in input order. Null fields never match, so an empty search keeps
     * every item with a non-null name or localtion. For example, search "B1" keeps an item whose
     * localtion is "B1-203" even if its name is null.
     */
    fun filterEquipment(search: String, data: List<EquipmentWorkBean>): List<EquipmentWorkBean> {
        val equipmentBeans = mutableListOf<EquipmentWorkBean>()
        for (equipmentWorkBean in data) {
            if (equipmentWorkBean.name?.contains(search) == true || equipmentWorkBean.localtion?.contains(
                    search
                ) == true
            ) {
                equipmentBeans.add(equipmentWorkBean)
            }
        }
        return equipmentBeans
    }

}
