/*
 * Hands a single HouseInspectionSubmitData result to getProblemInfoBeanCache on the presenter's
 * view when that view is a HouseInspectionProblemView.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionSubmitData
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionProblemView

class RectifyDetailByIdObserver(private val presenter: HouseInspectionPresenter) : ResultObserver<HouseInspectionSubmitData>(presenter) {
    /**
     * The data is declared non-null here, and nothing is passed on when the view is of another
     * type.
     */
    override fun _onNext(data: HouseInspectionSubmitData) {
        val view = presenter.view
        if (view is HouseInspectionProblemView) {
            view.getProblemInfoBeanCache(data)
        }
    }

}
