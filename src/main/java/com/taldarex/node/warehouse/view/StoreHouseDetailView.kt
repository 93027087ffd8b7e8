package com.taldarex.node.warehouse.view

import com.taldarex.base.base.BaseView
import com.taldarex.node.warehouse.bean.StoreHouseSetting

interface StoreHouseDetailView:BaseView {
    fun getStoreHouseDetailById(data: StoreHouseSetting)
}
