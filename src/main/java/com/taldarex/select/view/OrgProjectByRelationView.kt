package com.taldarex.select.view

import com.taldarex.base.base.BaseView
import com.taldarex.select.bean.OrgProjectByRelation

interface OrgProjectByRelationView : BaseView {
    fun orgProjectByRelation(data: List<OrgProjectByRelation>)
}
