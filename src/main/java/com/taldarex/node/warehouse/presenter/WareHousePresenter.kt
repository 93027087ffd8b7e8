/*
 * Gathers warehouse setup requests for screens that create or configure warehouse documents:
 * default organisation and store house, code rules by type, basic settings, generated document
 * codes, tenant dictionary entries, store house detail and outbound amount calculation. The
 * default org and store house lookup goes through ServiceProvider's select service, and the rest
 * go through WareHouseModel. createCode also reads the tenant id from the user service. Each
 * request is subscribed on the IO scheduler and observed on the main thread. Its result reaches
 * the bound view only if that view implements the matching callback interface.
 */
package com.taldarex.node.warehouse.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.bean.ICheckedItem
import com.taldarex.base.serviceProvider.ServiceProvider
import com.taldarex.node.warehouse.bean.AmountCalculateResult
import com.taldarex.node.warehouse.bean.BaseSetBS
import com.taldarex.node.warehouse.bean.CodeRuleByType
import com.taldarex.node.warehouse.bean.LoadByTenantType
import com.taldarex.node.warehouse.bean.StoreHouseSetting
import com.taldarex.node.warehouse.model.WareHouseModel
import com.taldarex.node.warehouse.view.AmountCalculateView
import com.taldarex.node.warehouse.view.CodeCreateView
import com.taldarex.node.warehouse.view.CodeRuleByTypeView
import com.taldarex.node.warehouse.view.LoadByTenantView
import com.taldarex.node.warehouse.view.OrgAndStoreHouseView
import com.taldarex.node.warehouse.view.SetBSView
import com.taldarex.node.warehouse.view.StoreHouseDetailView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WareHousePresenter : BasePresenter<WareHouseModel, BaseView>() {

    fun getDefaultOrgAndStoreHouse() {
        // This lookup bypasses the model. False is passed to ResultObserver in the slot where
        // createCode passes its showLoadingDialog flag, and bs and getStoreHouseDetailsById do the
        // same.
        ServiceProvider.getSelectService().getOrgAndStoreHouse()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<Map<String, ICheckedItem?>>(this, false) {
                override fun _onNext(data: Map<String, ICheckedItem?>) {
                    (view as? OrgAndStoreHouseView)?.getDefaultOrgAndStoreHouse(data)
                }
            })
    }

    fun queryByType(codeRuleBill: String) {
        // The request map carries only codeRuleBill, unlike createCode, which also adds tenantId.
        val map: MutableMap<String, String> = mutableMapOf()
        map["codeRuleBill"] = codeRuleBill
        model.queryByType(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<CodeRuleByType?>(this) {
                override fun _onNext(data: CodeRuleByType?) {
                    (view as? CodeRuleByTypeView)?.queryRuleByType(data)
                }
            })
    }

    fun bs() {
        model.bs()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<BaseSetBS?>(this, false) {
                override fun _onNext(data: BaseSetBS?) {
                    (view as? SetBSView)?.bs(data)
                }
            })
    }

    /**
     * codeRuleBill :
    1 -- 单据对应业务类型
    2 -- tenantId

     * */
    fun createCode(codeRuleBill: String, showLoadingDialog: Boolean = true) {
        // The tenantId is read from the user service on each call rather than stored, so the map
        // reflects the tenant current at request time. showLoadingDialog is forwarded unchanged to
        // ResultObserver.
        val map: MutableMap<String, String> = mutableMapOf()
        map["codeRuleBill"] = codeRuleBill
        map["tenantId"] = ServiceProvider.getUserService().getTenantId()
        model.createCode(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String?>(this, showLoadingDialog) {
                override fun _onNext(data: String?) {
                    (view as? CodeCreateView)?.codeCreate(data)
                }
            })
    }

    /**
     * 仓库/库区 是否存在系统建
     * */
    fun loadByTenant(dictType: String) {
        // dictType goes to the model as a plain String. The nullable list is passed on without
        // filtering, so an empty or null list reaches LoadByTenantView unchanged.
        model.loadByTenant(dictType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<LoadByTenantType>?>(this) {
                override fun _onNext(data: List<LoadByTenantType>?) {
                    (view as? LoadByTenantView)?.loadByTenant(data)
                }
            })
    }

    /** 根据仓库id获取仓库详情
     */
    fun getStoreHouseDetailsById(storeHouseId: String) {
        // A null StoreHouseSetting is forwarded as is, so StoreHouseDetailView has to accept null.
        model.getStoreHouseDetailsById(storeHouseId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<StoreHouseSetting?>(this, false) {
                override fun _onNext(data: StoreHouseSetting?) {
                    (view as? StoreHouseDetailView)?.getStoreHouseDetailById(data)
                }
            })
    }

    /**
     * Duplicated from StockOutPresenter so screens bound to this presenter can recalculate amounts
     * without a second presenter. onResult takes the result, by default the AmountCalculateView.
     */
    fun stockOutBillCalculate(
        map: Map<String, String>,
        onResult: (AmountCalculateResult) -> Unit = { (view as? AmountCalculateView)?.amountCalculate(it) }
    ) {
        model.stockOutBillCalculate(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<AmountCalculateResult>(this) {
                override fun _onNext(data: AmountCalculateResult) {
                    // This runs on the main thread. Pass a different onResult to route the result
                    // elsewhere when the bound view is not an AmountCalculateView.
                    onResult(data)
                }
            })
    }
}
