/*
 * Relays material requisition requests from screens to MaterialRequestModel and hands each reply
 * back to a screen. Each public method follows the same path: it passes its argument unchanged to
 * the model method of the same name, subscribes with a ResultObserver built on this presenter, and
 * in _onNext casts view to one narrow view interface before calling it. The presenter keeps no
 * state beyond the inherited model and view, so calls can be made in any order and each reply is
 * delivered on its own. A view that lacks the expected interface gets nothing, because the safe
 * cast yields null and the call is skipped.
 */
package com.taldarex.wuye.V2.works.work_order.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.works.work_order.activity.v1.bean.FindByBillIdBean
import com.taldarex.wuye.V2.works.work_order.bean.InventoryDocBean
import com.taldarex.wuye.V2.works.work_order.bean.InventoryTotalPrice
import com.taldarex.wuye.V2.works.work_order.bean.InventoryTypeBean
import com.taldarex.wuye.V2.works.work_order.bean.MaterialDepositoryBean
import com.taldarex.wuye.V2.works.work_order.bean.MaterialRecordBean
import com.taldarex.wuye.V2.works.work_order.bean.PricingMannerBean
import com.taldarex.wuye.V2.works.work_order.bean.ReceivingMaterialsPerson
import com.taldarex.wuye.V2.works.work_order.bean.UserOrganizationBean
import com.taldarex.wuye.V2.works.work_order.model.MaterialRequestModel
import com.taldarex.wuye.V2.works.work_order.view.FindBillInfoView
import com.taldarex.wuye.V2.works.work_order.view.InventoryTypeTreeView
import com.taldarex.wuye.V2.works.work_order.view.MaterialListView
import com.taldarex.wuye.V2.works.work_order.view.MaterialRequisitionView
import com.taldarex.wuye.V2.works.work_order.view.MoneyCalculateView
import com.taldarex.wuye.V2.works.work_order.view.ReceivingMaterialsPersonView
import com.taldarex.wuye.V2.works.work_order.view.UpdateMaterialListView

/**
 * One presenter serves several screens, and the callback that fires depends on the interface the
 * attached view implements, not on which method was called.
 */
class MaterialRequestPresenter : BasePresenter<MaterialRequestModel, BaseView>() {
    /**
     * 获取
     */
    fun getDepositoryList(orgId: String) {
        // This method, getPricingManner and findByBillId build their observer with false as a
        // second argument, unlike the other methods.
        model.getDepositoryList(orgId)
            .subscribe(object : ResultObserver<List<MaterialDepositoryBean>>(this, false) {
                // The depository list goes only to a MaterialRequisitionView, which is also the
                // interface that receives the getUserData and addMaterialList results.
                public override fun _onNext(data: List<MaterialDepositoryBean>) {
                    (view as? MaterialRequisitionView)?.getMaterialDepositoryList(data)
                }
            })
    }

    fun pageOnStockOut(map: Map<String, String>) {
        // The query map goes through as given, so paging keys are whatever the caller put in it,
        // and the whole PagingBean page is handed to a MaterialListView.
        model.pageOnStockOut(map)
            .subscribe(object : ResultObserver<PagingBean<InventoryDocBean>>(this) {
                public override fun _onNext(data: PagingBean<InventoryDocBean>) {
                    (view as? MaterialListView)?.pageOnStockOut(data)
                }
            })
    }

    /**
     * 查询公司所有用户信息
     */
    fun queryCompanyUsers(json: String) {
        model.queryCompanyUsers(json)
            .subscribe(object : ResultObserver<List<ReceivingMaterialsPerson>>(this) {
                public override fun _onNext(data: List<ReceivingMaterialsPerson>) {
                    (view as? ReceivingMaterialsPersonView)?.receivingMaterialsPerson(data)
                }
            })
    }

    fun getUserData(userId: String) {
        model.getUserData(userId)
            .subscribe(object : ResultObserver<UserOrganizationBean>(this) {
                public override fun _onNext(data: UserOrganizationBean) {
                    (view as? MaterialRequisitionView)?.getUserData(data)
                }
            })
    }

    fun getInventoryTypeTree(map: Map<String, String>) {
        model.getInventoryTypeTree(map)
            .subscribe(object : ResultObserver<List<InventoryTypeBean>>(this) {
                public override fun _onNext(data: List<InventoryTypeBean>) {
                    (view as? InventoryTypeTreeView)?.getInventoryTypeTree(data)
                }
            })
    }

    fun moneyCalculate(map: Map<String, String>, quantity: String = "") {
        // quantity is not sent to the model and only rides along to the callback, so the view can
        // match the price to the amount it asked about. For example, moneyCalculate(map, "3") ends
        // in moneyCalculate(total, "3"), and when quantity is left out it arrives as an empty
        // string.
        model.moneyCalculate(map)
            .subscribe(object : ResultObserver<InventoryTotalPrice>(this) {
                public override fun _onNext(data: InventoryTotalPrice) {
                    (view as? MoneyCalculateView)?.moneyCalculate(data, quantity)
                }
            })
    }

    fun getPricingManner(storeHouseId: String) {
        model.getPricingManner(storeHouseId)
            .subscribe(object : ResultObserver<PricingMannerBean>(this, false) {
                // The pricing manner and the money total both go to MoneyCalculateView, so a price
                // screen must implement that interface to receive either result.
                public override fun _onNext(data: PricingMannerBean) {
                    (view as? MoneyCalculateView)?.getPricingManner(data)
                }
            })
    }


    fun findByBillId(billId: Long) {
        // billId is a Long here, while the other lookups take strings or maps.
        model.findByBillId(billId)
            .subscribe(object : ResultObserver<List<FindByBillIdBean>>(this, false) {
                public override fun _onNext(data: List<FindByBillIdBean>) {
                    (view as? FindBillInfoView)?.findByBillId(data)
                }
            })
    }

    fun addMaterialList(json: String) {
        // The request body is a JSON string built by the caller, and the String reply is passed on
        // without parsing.
        model.addMaterialList(json)
            .subscribe(object : ResultObserver<String>(this) {
                public override fun _onNext(data: String) {
                    (view as? MaterialRequisitionView)?.addMaterialList(data)
                }
            })
    }


    fun getBillMaterialList(map: Map<String, String>) {
        // Reading, deleting and updating an existing bill's materials all report to
        // UpdateMaterialListView.
        model.getBillMaterialList(map)
            .subscribe(object : ResultObserver<List<MaterialRecordBean>>(this) {
                public override fun _onNext(data: List<MaterialRecordBean>) {
                    (view as? UpdateMaterialListView)?.getBillMaterialList(data)
                }
            })
    }

    fun deleteMaterial(map: Map<String, String>) {
        // The model call is deleteMaterial but the view callback is deleteMaterialList, and the
        // reply string is handed over unchanged.
        model.deleteMaterial(map)
            .subscribe(object : ResultObserver<String>(this) {
                public override fun _onNext(data: String) {
                    (view as? UpdateMaterialListView)?.deleteMaterialList(data)
                }
            })
    }

    fun updateMaterialList(json: String) {
        // Like addMaterialList, this takes serialised JSON and forwards the String reply
        // unchanged, here to UpdateMaterialListView.
        model.updateMaterialList(json)
            .subscribe(object : ResultObserver<String>(this) {
                public override fun _onNext(data: String) {
                    (view as? UpdateMaterialListView)?.updateMaterialList(data)
                }
            })
    }
}
