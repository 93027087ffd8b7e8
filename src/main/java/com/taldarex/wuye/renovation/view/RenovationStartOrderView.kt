/*
 * Receives the nullable string result of starting an order.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView

interface RenovationStartOrderView : BaseView {
    fun startOrder(data: String?)
}
