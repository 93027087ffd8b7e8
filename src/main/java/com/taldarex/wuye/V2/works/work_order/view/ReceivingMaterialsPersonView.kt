/*
 * Extends BaseView with one method that receives a possibly null list of ReceivingMaterialsPerson.
 */
package com.taldarex.wuye.V2.works.work_order.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.works.work_order.bean.ReceivingMaterialsPerson

interface ReceivingMaterialsPersonView : BaseView{
    fun receivingMaterialsPerson(data:List<ReceivingMaterialsPerson>?)
}
