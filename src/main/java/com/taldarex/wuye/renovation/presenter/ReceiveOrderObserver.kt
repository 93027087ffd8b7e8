/*
 * Forwards an accept-order response, with the list position captured at construction, to the
 * presenter's view when it is a ReceiveDispatchOrderView; other view types receive nothing.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.view.ReceiveDispatchOrderView

/**
 * 接单结果监听
 */
internal class ReceiveOrderObserver(
    private val presenter: RenovationInspectionPresenter,
    private val position: Int
) : ResultObserver<String?>(presenter) {

    override fun _onNext(data: String?) {
        (presenter.view as? ReceiveDispatchOrderView)?.receiveDispatchOrder(data, position)
    }

}
