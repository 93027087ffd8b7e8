/*
 * Callback that receives one page of equipment information items, in addition to the BaseView
 * contract.
 */
package com.taldarex.node.equipment.view

import com.taldarex.base.base.BaseView
import com.taldarex.base.base.PagingBean
import com.taldarex.node.equipment.bean.EquipmentInformation

interface EquipmentListView : BaseView {
    fun getEquipmentInformationList(data: PagingBean<EquipmentInformation>)
}
