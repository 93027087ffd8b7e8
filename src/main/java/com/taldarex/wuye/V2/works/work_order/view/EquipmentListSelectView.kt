/*
 * Extends BaseView with one method that receives a non-null list of EquipmentWorkBean, so
 * implementers need no null check.
 */
package com.taldarex.wuye.V2.works.work_order.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.mine.bean.EquipmentWorkBean

/**
 * 设备列表
 */
interface EquipmentListSelectView : BaseView {
    fun getEquipmentList(data: List<EquipmentWorkBean>)
}
