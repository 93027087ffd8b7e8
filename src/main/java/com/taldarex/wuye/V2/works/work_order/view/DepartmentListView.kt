/*
 * Extends BaseView with one method that receives a possibly null list of OrganizationTreeBean.
 */
package com.taldarex.wuye.V2.works.work_order.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.works.work_order.bean.OrganizationTreeBean

interface DepartmentListView : BaseView{
    fun getOrganizationTree(data:List<OrganizationTreeBean>?)
}
