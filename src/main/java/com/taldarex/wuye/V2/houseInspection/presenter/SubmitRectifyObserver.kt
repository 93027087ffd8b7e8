/*
 * Passes a received string to saveProblemInfoBeanCache when the presenter's view is a
 * HouseInspectionProblemView; any other view type ignores it.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionProblemView

internal class SubmitRectifyObserver(private val presenter: HouseInspectionPresenter) : ResultObserver<String>(presenter) {
    override fun _onNext(data: String) {
        (presenter.view as? HouseInspectionProblemView)?.saveProblemInfoBeanCache(data)
    }
}
