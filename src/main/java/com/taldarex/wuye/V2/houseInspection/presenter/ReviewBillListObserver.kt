/*
 * Passes a list of HouseInspectionRectifyChildBean items to getReviewBillList on the presenter's
 * view when that view is a HouseInspectionReviewView.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionRectifyChildBean
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionReviewView

class ReviewBillListObserver(private val presenter: HouseInspectionPresenter):ResultObserver<List<HouseInspectionRectifyChildBean>>(presenter){
    /**
     * Views of any other type never receive the list, so the result is dropped without notice.
     */
    override fun _onNext(data: List<HouseInspectionRectifyChildBean>) {
        val view = presenter.view
        if (view is HouseInspectionReviewView){
            view.getReviewBillList(data)
        }
    }

}
