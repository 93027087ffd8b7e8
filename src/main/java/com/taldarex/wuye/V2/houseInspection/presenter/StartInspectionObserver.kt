/*
 * Passes a received string, possibly null, to startHouseInspectionResult when the presenter's view
 * is a HouseInspectionOperationView; other views get nothing.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionOperationView

internal class StartInspectionObserver(private val presenter: HouseInspectionPresenter) : ResultObserver<String>(presenter) {
    override fun _onNext(data: String?) {
        (presenter.view as? HouseInspectionOperationView)?.startHouseInspectionResult(data)
    }
}
