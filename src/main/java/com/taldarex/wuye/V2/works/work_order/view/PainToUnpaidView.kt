/*
 * Extends BaseView with one method, painToUnpaid, that receives a non-null String.
 */
package com.taldarex.wuye.V2.works.work_order.view

import com.taldarex.base.base.BaseView

/**
 * 结算为未缴费
 *
 */
interface PainToUnpaidView :BaseView {
    fun painToUnpaid(data:String)
}
