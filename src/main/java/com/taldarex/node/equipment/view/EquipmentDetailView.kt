package com.taldarex.node.equipment.view

import com.taldarex.base.base.BaseView
import com.taldarex.node.equipment.bean.EquipmentDetail

interface EquipmentDetailView : BaseView{
    /**
     * Called with the loaded detail of a single piece of equipment.
     */
    fun equipmentDetail(data: EquipmentDetail)
}
