package com.taldarex.node.warehouse.view

import com.taldarex.base.base.BaseView
import com.taldarex.node.warehouse.bean.LoadByTenantType

interface LoadByTenantView:BaseView {
    /**
     * The list is handed over as a MutableList, so the receiver may change it in place.
     */
    fun loadByTenant(data:MutableList<LoadByTenantType>)
}
