package com.taldarex.select.view

import com.taldarex.base.base.BaseView
import com.taldarex.select.bean.ReceivingMaterialsPerson

/**
 * @desc 领料人回调
 */
interface ReceivingMaterialsPersonView : BaseView {
    fun receivingMaterialsPerson(data: List<ReceivingMaterialsPerson>)
}
