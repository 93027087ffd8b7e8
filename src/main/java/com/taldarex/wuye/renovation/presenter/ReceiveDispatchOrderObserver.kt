/*
 * Relays the accept result together with the position captured at construction, so the view knows
 * which item the result belongs to. The result may be null.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.view.ReceiveDispatchOrderView

/**
 * 接受派发单的结果回调
 */
class ReceiveDispatchOrderObserver(private val presenter: RenovationInspectionPresenter, private val position: Int) : ResultObserver<String?>(presenter) {
    override fun _onNext(data: String?) {
        val view = presenter.view
        if (view is ReceiveDispatchOrderView) {
            view.receiveDispatchOrder(data, position)
        }
    }
}
