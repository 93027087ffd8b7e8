/*
 * Passes the string result of a cancel-receive request to the presenter's view when that view is a
 * HouseInspectionOperationView, otherwise ignoring it.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionOperationView

class CancelReceiveObserver(private val presenter: HouseInspectionPresenter) : ResultObserver<String>(presenter) {
    /**
     * The data is nullable and is forwarded unchecked.
     */
    override fun _onNext(data: String?) {
        val view = presenter.view
        if (view is HouseInspectionOperationView) {
            view.cancelReceiveResult(data)
        }
    }

}
