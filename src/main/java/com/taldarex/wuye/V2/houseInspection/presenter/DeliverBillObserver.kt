/*
 * Relays the nullable string result of a deliver request to the presenter's view when it is a
 * DeliverResultView, and otherwise discards it.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.view.DeliverResultView

class DeliverBillObserver(private val presenter: HouseInspectionPresenter) : ResultObserver<String>(presenter) {
    override fun _onNext(data: String?) {
        val view = presenter.view
        if (view is DeliverResultView) {
            view.deliverResult(data)
        }
    }

}
