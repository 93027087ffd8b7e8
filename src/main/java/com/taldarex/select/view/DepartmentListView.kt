package com.taldarex.select.view

import com.taldarex.base.base.BaseView
import com.taldarex.select.bean.OrganizationTreeBean

interface DepartmentListView : BaseView {
    fun getOrganizationTree(list: List<OrganizationTreeBean>)
}
