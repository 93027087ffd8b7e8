package com.taldarex.node.warehouse.view

import com.taldarex.base.base.BaseView
import com.taldarex.node.warehouse.bean.CodeRuleByType

interface CodeRuleByTypeView:BaseView {
    fun queryRuleByType(data: CodeRuleByType)
}
