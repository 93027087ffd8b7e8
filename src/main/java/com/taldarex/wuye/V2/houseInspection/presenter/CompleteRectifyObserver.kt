/*
 * Hands the nullable string result straight to completeRectify on the presenter's view when it is
 * a HouseInspectionRectifyView; any other view type never sees it.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionRectifyView

class CompleteRectifyObserver(private val presenter:HouseInspectionPresenter):ResultObserver<String>(presenter){
    override fun _onNext(data: String?) {
        val view = presenter.view
        if (view is HouseInspectionRectifyView){
            view.completeRectify(data)
        }
    }

}
