package com.taldarex.node.warehouse.view

import com.taldarex.base.base.BaseView

interface AllocationView:BaseView {
    fun allocation(data: String)
}
