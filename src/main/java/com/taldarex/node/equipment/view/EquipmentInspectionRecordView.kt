/*
 * Callback through which a page of equipment inspection records is delivered, alongside the
 * BaseView contract.
 */
package com.taldarex.node.equipment.view

import com.taldarex.base.base.BaseView
import com.taldarex.base.base.PagingBean
import com.taldarex.node.equipment.bean.EquipmentInspectionRecord

interface EquipmentInspectionRecordView : BaseView{
    /**
     * 点检
     */
    fun inspectionRecord(data: PagingBean<EquipmentInspectionRecord>)

}
