/*
 * Passes a list of HouseInspectionRectifyChildBean items to getLocalSubmitList on the presenter's
 * view, but only when that view is a HouseInspectionViewProblemView.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionRectifyChildBean
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionViewProblemView

class LocalSubmitListObserver(private val presenter: HouseInspectionPresenter):ResultObserver<List<HouseInspectionRectifyChildBean>>(presenter){
    /**
     * The list is declared non-null and is forwarded as received, with no filtering or sorting.
     */
    override fun _onNext(data: List<HouseInspectionRectifyChildBean>) {
        val view = presenter.view
        if (view is HouseInspectionViewProblemView){
            view.getLocalSubmitList(data)
        }
    }

}
