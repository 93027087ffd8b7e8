package com.taldarex.select.view

import com.taldarex.base.base.BaseView
import com.taldarex.select.bean.EquipmentTypeBean

interface EquipmentTypeListView : BaseView {
    fun getEquipmentTypeList(data: List<EquipmentTypeBean>)
}
