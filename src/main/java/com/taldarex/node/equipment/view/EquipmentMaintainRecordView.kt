/*
 * Callback that receives one page of equipment maintain records, in addition to the BaseView
 * contract.
 */
package com.taldarex.node.equipment.view

import com.taldarex.base.base.BaseView
import com.taldarex.base.base.PagingBean
import com.taldarex.node.equipment.bean.EquipmentMaintainRecord

interface EquipmentMaintainRecordView : BaseView{
    fun equiMaintainRecord(data: PagingBean<EquipmentMaintainRecord>)
}
