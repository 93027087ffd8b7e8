/*
 * Callback that receives one page of equipment repair records, the item type that
 * getEquipmentMaintainBill returns.
 */
package com.taldarex.node.equipment.view

import com.taldarex.base.base.BaseView
import com.taldarex.base.base.PagingBean
import com.taldarex.node.equipment.bean.EquipmentRepairRecord

interface EquipmentRepairRecordView : BaseView{

    fun getEquipmentMaintainBill(data: PagingBean<EquipmentRepairRecord>)
}
