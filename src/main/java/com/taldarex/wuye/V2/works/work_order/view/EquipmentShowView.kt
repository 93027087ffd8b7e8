/*
 * Extends BaseView with one method that receives a possibly null list of EquipmentTypeBean.
 */
package com.taldarex.wuye.V2.works.work_order.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.mine.bean.EquipmentTypeBean

interface EquipmentShowView : BaseView {
    fun showEquipmentTypeList(data: List<EquipmentTypeBean>?)
}
