/*
 * Delivers a list of HouseInspectionSubmitData items to getUploadReviewData on the presenter's
 * view when that view is a HouseInspectionReviewView.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionSubmitData
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionReviewView

class UploadReviewDataObserver(private val presenter: HouseInspectionPresenter):ResultObserver<List<HouseInspectionSubmitData>>(presenter){
    /**
     * The list is declared non-null and is forwarded as received.
     */
    override fun _onNext(data: List<HouseInspectionSubmitData>) {
        val view = presenter.view
        if (view is HouseInspectionReviewView){
            view.getUploadReviewData(data)
        }
    }

}
