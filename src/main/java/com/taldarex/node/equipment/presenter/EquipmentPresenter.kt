/*
 * Runs each equipment query from EquipmentModel on an IO thread and delivers the result on the
 * Android main thread to the attached view. Every method follows the same path: call the model,
 * subscribe on Schedulers.io(), observe on the main thread, then subscribe a ResultObserver built
 * with this presenter, whose _onNext hands the data on. A result reaches the view only if the
 * current view implements the matching view interface. A view that lacks that interface gets
 * nothing and no error. The model must be set before any call, because each method dereferences it
 * with !!.
 */
package com.taldarex.node.equipment.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.PagingBean
import com.taldarex.base.base.ResultObserver
import com.taldarex.node.equipment.bean.EquipmentDetail
import com.taldarex.node.equipment.bean.EquipmentInformation
import com.taldarex.node.equipment.bean.EquipmentInspectionRecord
import com.taldarex.node.equipment.bean.EquipmentMaintainRecord
import com.taldarex.node.equipment.bean.EquipmentRepairRecord
import com.taldarex.node.equipment.bean.MaintainTaskBillEqui
import com.taldarex.node.equipment.model.EquipmentModel
import com.taldarex.node.equipment.view.EquipmentDetailView
import com.taldarex.node.equipment.view.EquipmentInspectionRecordView
import com.taldarex.node.equipment.view.EquipmentListView
import com.taldarex.node.equipment.view.EquipmentMaintainRecordView
import com.taldarex.node.equipment.view.EquipmentRepairRecordView
import com.taldarex.node.equipment.view.MaintainTaskBillEquiView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

 class EquipmentPresenter: BasePresenter<EquipmentModel, BaseView>() {
     fun getEquipmentInformationList(map: Map<String, String>) {
         model!!.getEquipmentInformationList(map)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(object : ResultObserver<PagingBean<EquipmentInformation>>(this) {
                     // Declares a non-null page, while the detail and task-bill handlers below
                     // declare nullable data and forward it unchecked.
                     override fun _onNext(data: PagingBean<EquipmentInformation>) {
                         // view is read here at delivery time, so the view that counts is the one
                         // attached when the response arrives, not when the request was sent.
                         if (view is EquipmentListView){
                             (view as? EquipmentListView)?.getEquipmentInformationList(data)
                         }
                     }
                 })
     }

     fun equipmentDetail(id:String) {
         model!!.equipmentDetail(id)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(object : ResultObserver<EquipmentDetail>(this) {
                     // data may be null here and is passed to equipmentDetail as is, so the view
                     // must accept null.
                     override fun _onNext(data: EquipmentDetail?) {
                         if (view is EquipmentDetailView){
                             (view as? EquipmentDetailView)?.equipmentDetail(data)
                         }
                     }
                 })
     }

     fun queryMaintainTaskBillEqui(maintainTaskBillId:String) {
         model!!.queryMaintainTaskBillEqui(maintainTaskBillId)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(object : ResultObserver<List<MaintainTaskBillEqui>>(this) {
                     // The whole list for this maintainTaskBillId arrives in one piece, without
                     // paging, and may be null when it reaches the view.
                     override fun _onNext(data: List<MaintainTaskBillEqui>?) {
                         if (view is MaintainTaskBillEquiView){
                             (view as? MaintainTaskBillEquiView)?.queryMaintainTaskBillEqui(data)
                         }
                     }
                 })
     }

     fun equiMaintainRecord(map: Map<String, String>) {
         model!!.equiMaintainRecord(map)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(object : ResultObserver<PagingBean<EquipmentMaintainRecord>>(this) {
                     override fun _onNext(data: PagingBean<EquipmentMaintainRecord>) {
                         // A view that implements several of these interfaces receives every
                         // result it matches. One that implements none of them drops every
                         // response.
                         if (view is EquipmentMaintainRecordView){
                             (view as? EquipmentMaintainRecordView)?.equiMaintainRecord(data)
                         }
                     }
                 })
     }

     fun inspectionRecord(map: Map<String, String>) {
         model!!.inspectionRecord(map)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(object : ResultObserver<PagingBean<EquipmentInspectionRecord>>(this) {
                     override fun _onNext(data: PagingBean<EquipmentInspectionRecord>) {
                         if (view is EquipmentInspectionRecordView){
                             (view as? EquipmentInspectionRecordView)?.inspectionRecord(data)
                         }
                     }
                 })
     }

     /**
      * The model turns this map into a JSON body. From here on it is handled like the other paged
      * queries.
      */
     fun getEquipmentMaintainBill(map: Map<String, String>) {
         model!!.getEquipmentMaintainBill(map)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(object : ResultObserver<PagingBean<EquipmentRepairRecord>>(this) {
                     override fun _onNext(data: PagingBean<EquipmentRepairRecord>) {
                         // The repair records come back through the maintain-bill query, and the
                         // view receives them in getEquipmentMaintainBill.
                         if (view is EquipmentRepairRecordView){
                             (view as? EquipmentRepairRecordView)?.getEquipmentMaintainBill(data)
                         }
                     }
                 })
     }

}
