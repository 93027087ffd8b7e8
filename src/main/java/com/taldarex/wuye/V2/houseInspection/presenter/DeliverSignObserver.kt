/*
 * Passes the received string-to-string map to uploadSignResult, but only when the presenter's view
 * is a HouseInspectionSignDoubleView; otherwise it is dropped.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionSignDoubleView

internal class DeliverSignObserver(private val presenter: HouseInspectionPresenter) : ResultObserver<Map<String, String>>(presenter) {
    override fun _onNext(data: Map<String, String>) {
        (presenter.view as? HouseInspectionSignDoubleView)?.uploadSignResult(data)
    }
}
