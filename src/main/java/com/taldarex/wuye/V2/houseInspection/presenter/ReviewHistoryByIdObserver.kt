/*
 * Forwards a HouseInspectionRectifyDetailBean to getReviewHistoryById on the presenter's view, but
 * only when that view is a HouseInspectionReviewHistoryView.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionRectifyDetailBean
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionReviewHistoryView

class ReviewHistoryByIdObserver(private val presenter: HouseInspectionPresenter) : ResultObserver<HouseInspectionRectifyDetailBean>(presenter) {
    /**
     * The bean is nullable and goes to the view unchecked, so getReviewHistoryById has to handle
     * null.
     */
    override fun _onNext(data: HouseInspectionRectifyDetailBean?) {
        val view = presenter.view
        if (view is HouseInspectionReviewHistoryView) {
            view.getReviewHistoryById(data)
        }
    }

}
