/*
 * Delivers the nullable CheckRiskLevel list to a RenovationReportRectifyView. It returns early for
 * any other view type, and null data is forwarded as it is.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V3.check.bean.CheckRiskLevel
import com.taldarex.wuye.renovation.view.RenovationReportRectifyView

class RectifyTypeListObserver(private val presenter: RenovationInspectionPresenter) : ResultObserver<List<CheckRiskLevel>?>(presenter) {
    override fun _onNext(data: List<CheckRiskLevel>?) {
        val view = presenter.view
        if (view !is RenovationReportRectifyView) return
        view.getRectifyTypeList(data)
    }
}
