/*
 * Forwards the nullable string result to a RenovationMissedInspectionView. Null is passed through
 * unchanged, and other view types receive nothing.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.view.RenovationMissedInspectionView

class MissedInspectionResultObserver(private val presenter: RenovationInspectionPresenter) : ResultObserver<String?>(presenter) {

    override fun _onNext(data: String?) {
        val view = presenter.view
        if (view is RenovationMissedInspectionView) {
            view.missedInspectionResult(data)
        }
    }
}
