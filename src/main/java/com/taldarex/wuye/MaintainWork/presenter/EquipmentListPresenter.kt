/*
 * Drives the equipment maintenance screens by loading equipment lists, maintenance standards and
 * base settings, either from the model's RxJava observables or from the local EpMaDbHelper store,
 * and passing each result to the attached view. Every callback is handed to the view only after a
 * safe cast to the matching view interface, so a result is dropped when the view is null or does
 * not implement that interface. Network calls go through ResultObserver bound to this presenter,
 * and only getBaseSetting picks its own schedulers. Name search works purely in memory on a list
 * the caller cached earlier.
 */
package com.taldarex.wuye.MaintainWork.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.MaintainWork.adapter.EquipmentListAdapter
import com.taldarex.wuye.MaintainWork.bean.EpMaDbHelper
import com.taldarex.wuye.MaintainWork.bean.EquipStandard
import com.taldarex.wuye.MaintainWork.bean.EquipmentListBean
import com.taldarex.wuye.MaintainWork.bean.MaintainBaseSettingBean
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean
import com.taldarex.wuye.MaintainWork.model.EquipmentListModel
import com.taldarex.wuye.MaintainWork.view.EquipStandardView
import com.taldarex.wuye.MaintainWork.view.EquipmentListView
import com.taldarex.wuye.MaintainWork.view.MaintainBaseSettingView
import com.taldarex.wuye.MaintainWork.view.StartBillView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

class EquipmentListPresenter :BasePresenter<EquipmentListModel,BaseView>(){

    /**
     * Task-bill results use the same getEquipmentListById callback as the local database queries
     * below, so the view cannot tell which source a list came from.
     */
    fun getEquipmentListByTaskId(source: String, taskBillId: String) {
        model.getEquipmentListByTaskId(source, taskBillId).subscribe(object :ResultObserver<List<EquipmentListBean>>(this){
            override fun _onNext(data: List<EquipmentListBean>) {
               view?.let {
                   (it as? EquipmentListView)?.getEquipmentListById(data)
               }
            }
        })
    }

    fun getEquiListByRantralId(rantraId: String) {
        model.getEquiListByRantralId(rantraId).subscribe(object :ResultObserver<List<EquipmentListBean>>(this){
            override fun _onNext(data: List<EquipmentListBean>) {
                view?.let {
                    (it as? EquipmentListView)?.getEquipmentListById(data)
                }
            }
        })
    }

    /**
     * The match is case-sensitive, and an empty name keeps every item. For example, "pump" matches
     * "Water pump" but not "Pump A". A null cache sends null to the adapter.
     */
    fun getEquipmentListByName(name: String, cacheEquipmentList: List<EquipmentListBean>?, equipmentListAdapter:EquipmentListAdapter) {
        var filterEquiList:List<EquipmentListBean>?=null
        if (cacheEquipmentList != null) {
             filterEquiList = cacheEquipmentList.filter {
                 it.equiName.contains(name)
             }
        }
        equipmentListAdapter.setNewData(filterEquiList)
    }

    /**
     * Paged results go to getEquipmentListNetWork, not getEquipmentListById, so the view gets the
     * PagingBean wrapper rather than a bare list.
     */
    fun getNoStartEquiList(page: Int, size: Int,name:String="") {
        model.getNoStartEquiList(page,size,name).subscribe(object :ResultObserver<PagingBean<EquipmentListBean>>(this){
            override fun _onNext(t: PagingBean<EquipmentListBean>) {
                view?.let {
                    (it as? EquipmentListView)?.getEquipmentListNetWork(t)
                }
            }
        })
    }

    fun startBill(taskEquiId: String) {
        model.startBill(taskEquiId).subscribe(object :ResultObserver<List<MaintainTaskBean>>(this){
            override fun _onNext(t: List<MaintainTaskBean>) {
                // The database comparison runs on the main thread before the view is told.
                // StartBillView.startBill therefore sees the local store after doCompareData has
                // returned.
                CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.Main){
                    EpMaDbHelper.getInstance().doCompareData(t)
                    view?.let {
                        (it as? StartBillView)?.startBill(t)
                    }
                }
            }
        })
    }

    /**
     * This reads the local database synchronously on the calling thread, with no network call.
     */
    fun getEquipmentListByStatus(billStatus: String) {
        val equipmentListByStatus = EpMaDbHelper.getInstance().equipListByStatus(billStatus)
        view?.let {
            (it as? EquipmentListView)?.getEquipmentListById(equipmentListByStatus)
        }
    }

    fun getEquipmentListByStatusAndBeanId(status: String, beanId: String) {
        val equipmentListByStatus = EpMaDbHelper.getInstance().getEquipmentListByStatusAndBeanId(status,beanId)
        view?.let {
            (it as? EquipmentListView)?.getEquipmentListById(equipmentListByStatus)
        }
    }

    fun getStandardContent(standardId:String){
        model.getStandardContent(standardId).subscribe(object :ResultObserver<EquipStandard>(this){
            override fun _onNext(data: EquipStandard) {
                view?.let {
                    (it as? EquipStandardView)?.getEquipStandard(data)
                }
            }
        })
    }

    /**
     * This builds the same EquipStandard shape that getStandardContent receives from the network.
     * The documents are keyed by standardId, while the tasks and options are keyed by beanId.
     */
    fun queryEquipTask(beanId: String, standardId: String) {
        val equipStandard=EquipStandard(
            EpMaDbHelper.getInstance().queryEquiFileDocs(standardId),
            standardId,
            EpMaDbHelper.getInstance().queryEquipTaskAndOptions(beanId))
        view?.let {
            (it as? EquipStandardView)?.getEquipStandard(equipStandard)
        }
    }

    fun getBaseSetting() {
        // Unlike the other network calls here, this one sets its threads explicitly: work runs on
        // the IO scheduler and results arrive on the Android main thread.
        model.getBaseSetting().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: ResultObserver<MaintainBaseSettingBean>(this){
                override fun _onNext(data: MaintainBaseSettingBean) {
                    if (view is MaintainBaseSettingView){
                        (view as MaintainBaseSettingView).getBaseSetting(data)
                    }
                }

                // This replaces ResultObserver's error handling with only stopLoading(), so the
                // view receives no error callback.
                override fun onError(e: Throwable) {
                    stopLoading()
                }
            })
    }

}
