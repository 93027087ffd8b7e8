package com.taldarex.node.equipment.view

import com.taldarex.base.base.BaseView
import com.taldarex.node.equipment.bean.MaintainTaskBillEqui

/**
 * Receives the equipment linked to a maintenance task bill.
 */
interface MaintainTaskBillEquiView : BaseView{

    /**
     * Gets a plain list, with no paging wrapper.
     */
    fun queryMaintainTaskBillEqui(data: List<MaintainTaskBillEqui>)
}
