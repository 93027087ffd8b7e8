/*
 * Extends BaseView with one method, unpaidToPain, that receives a non-null String.
 */
package com.taldarex.wuye.V2.works.work_order.view

import com.taldarex.base.base.BaseView

/**
 * 未缴费状态转已缴费
 *
 */
interface UnpaidToPainView : BaseView{
    fun unpaidToPain(data:String)
}
