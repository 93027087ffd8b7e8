/*
 * Extends BaseView with three methods. They take a nullable MaterialDepositoryBean list, a
 * nullable UserOrganizationBean, and a non-null String for addMaterialList.
 */
package com.taldarex.wuye.V2.works.work_order.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.works.work_order.bean.MaterialDepositoryBean
import com.taldarex.wuye.V2.works.work_order.bean.UserOrganizationBean

interface MaterialRequisitionView : BaseView{
    fun getMaterialDepositoryList(data:List<MaterialDepositoryBean>?)
    fun getUserData(data:UserOrganizationBean?)
    fun addMaterialList(data:String)
}
