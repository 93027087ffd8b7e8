package com.taldarex.select.view

import com.taldarex.base.base.BaseView
import com.taldarex.select.bean.HouseTreeBean

interface ProjectListView : BaseView {
    fun getProjectList(data: List<HouseTreeBean>)
}
