package com.taldarex.node.warehouse.view

import com.taldarex.base.base.BaseView
import com.taldarex.base.bean.ICheckedItem

interface OrgAndStoreHouseView:BaseView {
    /**
     * The result arrives as a map keyed by String, each value an ICheckedItem.
     */
    fun getDefaultOrgAndStoreHouse(map:Map<String,ICheckedItem>)
}
