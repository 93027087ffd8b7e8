package com.taldarex.node.warehouse.view

import com.taldarex.base.base.BaseView

interface CodeCreateView:BaseView {
    fun codeCreate(data: String)
}
