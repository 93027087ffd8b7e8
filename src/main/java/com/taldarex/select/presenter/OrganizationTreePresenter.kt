/*
 * Loads selection data for pickers (organization trees, depositories, departments, customers,
 * company users, inventory types, projects, tenant dictionaries, equipment types) and hands each
 * result to whichever view can show it. Each public method follows the same path: it asks the
 * inherited model for an Rx stream, runs it on the IO scheduler, switches to the Android main
 * thread, and subscribes a ResultObserver bound to this presenter. Only the _onNext override
 * differs: it checks whether the inherited view implements the matching view interface and
 * forwards the data; otherwise the result is dropped without error. The model and view come from
 * BasePresenter, so both must be set before any method is called.
 */
package com.taldarex.select.presenter

import com.google.gson.JsonObject
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.PagingBean
import com.taldarex.base.base.ResultObserver
import com.taldarex.select.bean.CustomerInfo
import com.taldarex.select.bean.EquipmentTypeBean
import com.taldarex.select.bean.HouseTreeBean
import com.taldarex.select.bean.InventoryType
import com.taldarex.select.bean.MaterialDepositoryBean
import com.taldarex.select.bean.OrgProjectByRelation
import com.taldarex.select.bean.OrganizationTreeBean
import com.taldarex.select.bean.ReceivingMaterialsPerson
import com.taldarex.select.bean.TenantDictionaryType
import com.taldarex.select.model.OrganizationTreeModel
import com.taldarex.select.view.CustomerListView
import com.taldarex.select.view.DepartmentListView
import com.taldarex.select.view.DepositoryView
import com.taldarex.select.view.EquipmentTypeListView
import com.taldarex.select.view.InventoryTypeTreeView
import com.taldarex.select.view.OrgProjectByRelationView
import com.taldarex.select.view.OrganizationTreeView
import com.taldarex.select.view.ProjectListView
import com.taldarex.select.view.ReceivingMaterialsPersonView
import com.taldarex.select.view.TenantDictionaryTypeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One presenter serves many screens; each method targets a different view interface, so a screen
 * only receives the results whose interface it implements.
 */
class OrganizationTreePresenter : BasePresenter<OrganizationTreeModel, BaseView>() {
    fun getOrganizationTree(
        includeSealed: Boolean,
        uiNode: String?,
        withDepartment: Boolean
    ) {
        // uiNode is declared nullable, but the !! throws a NullPointerException before any request
        // is built, so callers must pass a non-null value.
        model!!.getOrganizationTree(includeSealed, uiNode!!, withDepartment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ResultObserver<List<OrganizationTreeBean>>(this@OrganizationTreePresenter) {
                override fun _onNext(data: List<OrganizationTreeBean>) {
                    // Copying the property into a local lets the is-check below smart-cast it
                    // without a second read.
                    val view = view
                    // If the attached view is not an OrganizationTreeView, the loaded tree is
                    // ignored.
                    if (view is OrganizationTreeView) {
                        view.getOrganizationTree(data)
                    }
                }

            })
    }

    fun getDepositoryList(orgId: String) {
        model!!.getDepositoryList(orgId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                object :
                    ResultObserver<List<MaterialDepositoryBean>>(this@OrganizationTreePresenter) {
                    // The as? cast yields null for any other view type, and the ?. then skips the
                    // call, so the list is only delivered to a DepositoryView; data may be null
                    // here and is passed on as is.
                    override fun _onNext(data: List<MaterialDepositoryBean>?) {
                        (view as? DepositoryView)?.getDepositoryList(data)
                    }
                })
    }

    fun orgProjectByRelation(
        orgIds: Array<String>, orgProjectRelations: Array<String>,
    ) {
        // Both arrays are handed to the model unchanged; this presenter does not check or pair
        // their entries.
        model!!.orgProjectByRelation(orgIds, orgProjectRelations)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                object :
                    ResultObserver<List<OrgProjectByRelation>>(this@OrganizationTreePresenter) {
                    override fun _onNext(data: List<OrgProjectByRelation>?) {
                        (view as? OrgProjectByRelationView)?.orgProjectByRelation(data)
                    }
                })
    }

    fun getOrgDept(orgId: String) {
        model!!.getOrgDept(orgId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<OrganizationTreeBean>>(
                this@OrganizationTreePresenter
            ) {
                // Departments come back as the same OrganizationTreeBean type as the full tree,
                // but go to DepartmentListView instead of OrganizationTreeView.
                override fun _onNext(data: List<OrganizationTreeBean>?) {
                    (view as? DepartmentListView)?.getOrganizationTree(data)
                }
            })
    }

    fun getCustomerList(map: Map<String, String>) {
        // The map is forwarded unchanged, and the paged result goes to the view as a whole
        // PagingBean.
        model!!.getCustomerList(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ResultObserver<PagingBean<CustomerInfo>>(this@OrganizationTreePresenter) {
                override fun _onNext(data: PagingBean<CustomerInfo>) {
                    val view = view
                    if (view is CustomerListView) {
                        view.getCustomerList(data)
                    }
                }
            })
    }

    fun queryCompanyUsers(json: String) {
        // json is passed as a raw string, so the caller is responsible for its format.
        model!!.queryCompanyUsers(json)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ResultObserver<List<ReceivingMaterialsPerson>>(this@OrganizationTreePresenter) {
                override fun _onNext(data: List<ReceivingMaterialsPerson>?) {
                    val view = view
                    if (view is ReceivingMaterialsPersonView) {
                        view.receivingMaterialsPerson(data)
                    }
                }
            })
    }

    fun getInventoryTypeTreeForm(jsonObject: JsonObject) {
        model!!.getInventoryTypeTreeForm(jsonObject).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<InventoryType>>(this@OrganizationTreePresenter) {
                // Results reach only an InventoryTypeTreeView; a null list is passed through to
                // it.
                override fun _onNext(data: List<InventoryType>?) {
                    val view = view
                    (view as? InventoryTypeTreeView)?.getInventoryTypeTree(data)
                }
            })
    }

    fun getProjectList() {
        // The map is empty and never filled, so the project request is sent with no entries from
        // this method.
        val map = mutableMapOf<String, String>()
        model!!.getProjectList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ResultObserver<List<HouseTreeBean>>(this@OrganizationTreePresenter) {
                override fun _onNext(data: List<HouseTreeBean>?) {
                    (view as? ProjectListView)?.getProjectList(data)
                }
            })
    }

    fun loadByTenant(dictType: String) {
        // Results reach only a TenantDictionaryTypeView; dictType is passed to the model
        // unchanged.
        model.loadByTenant(dictType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :ResultObserver<List<TenantDictionaryType>>(this@OrganizationTreePresenter){
            override fun _onNext(data: List<TenantDictionaryType>?) {
                (view as? TenantDictionaryTypeView)?.loadByTenant(data)
            }
        })
    }

    /**
     * Thanks to the defaults, getEquipmentTypeList() can be called with no arguments, and both
     * values go unchanged to the model.
     */
    fun getEquipmentTypeList(name: String = "", showUse: Boolean = true) {
        model.getEquipmentTypeList(name, showUse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            object : ResultObserver<List<EquipmentTypeBean>>(this@OrganizationTreePresenter) {
                override fun _onNext(data: List<EquipmentTypeBean>?) {
                    (view as? EquipmentTypeListView)?.getEquipmentTypeList(data)
                }
            }
        )
    }
}
