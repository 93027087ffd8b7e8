/*
 * Reports a nullable result together with an Int position passed along with it.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView

interface ReceiveDispatchOrderView : BaseView {
    fun receiveDispatchOrder(data: String?, position: Int)
}
