/*
 * Loads a page of customers for the view and picks one of two backend lists by a tenant parameter.
 * getOrgCustomerList reads OPEN_GROUP_CUSTOMER, and only the exact string "true" selects the
 * organization list. Any other value, null or empty sends the customer list request, which also
 * carries projectId. Both requests read pageNum, pageSize, customerType and type at call time and
 * deliver results through the same view callback.
 */
package com.taldarex.wuye.V3.check.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.check.bean.OrgCustomer
import com.taldarex.wuye.V3.check.model.CheckRecordModel
import com.taldarex.wuye.V3.check.view.OrgCustomerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrgCustomPresenter : BasePresenter<CheckRecordModel, OrgCustomerView>() {

    /**
     * Starts at 1 and is sent as "page" by both fetch methods.
     */
    var pageNum = 1
    val pageSize = 20
    var customerType = "公司"
    var type = "供应商"
    /**
     * Empty by default and sent only by the customer list request.
     */
    var projectId = ""

    //获取租户参数 OPEN_GROUP_CUSTOMER，决定查询机构客户还是客户列表
    fun getOrgCustomerList() {
        model.getTenantParam("OPEN_GROUP_CUSTOMER")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String?>(this) {
                override fun _onNext(data: String?) {
                    if (!data.isNullOrEmpty()&&data=="true") {
                        fetchOrgCustomerList()
                    }else{
                        fetchCustomerCustomerList()
                    }
                }
            })
    }

    /**
     * Runs only when the tenant parameter is "true", and its map has no projectId.
     */
    private fun fetchOrgCustomerList() {
        var map = mutableMapOf<String, Any>()
        map["page"] = pageNum
        map["size"] = pageSize
        map["customerType"] = customerType
        map["type"] = type
        model.getOrgCustomerList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<PagingBean<OrgCustomer>>(this) {
                override fun _onNext(data: PagingBean<OrgCustomer>) {
                    view?.getOrgCustomerList(data)
                }
            })
    }

    /**
     * This is the fallback request, with the same paging and type fields as the organization list
     * plus projectId.
     */
    private fun fetchCustomerCustomerList() {
        var map = mutableMapOf<String, Any>()
        map["page"] = pageNum
        map["size"] = pageSize
        map["customerType"] = customerType
        map["type"] = type
        map["projectId"] = projectId
        model.getCustomerCustomerList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<PagingBean<OrgCustomer>>(this) {
                override fun _onNext(data: PagingBean<OrgCustomer>) {
                    view?.getOrgCustomerList(data)
                }
            })
    }
}
