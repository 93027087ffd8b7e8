package com.taldarex.node.warehouse.view

import com.taldarex.base.base.BaseView
import com.taldarex.node.warehouse.bean.BaseSetBS

interface SetBSView:BaseView {
    fun bs(data: BaseSetBS)
}
