/*
 * Forwards the string result of a delete request, with a list position fixed at construction, to
 * the presenter's view when it is a HouseInspectionReviewView.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionReviewView

/**
 * The position is captured when the observer is built, so it must still point at the same item
 * when the result arrives.
 */
class  DeleteSubmitRectifyInfoObserver(private val presenter: HouseInspectionPresenter,private  val position:Int):ResultObserver<String>(presenter){
    override fun _onNext(data: String) {
        val view = presenter.view
        if (view is HouseInspectionReviewView){
            view.deleteLocalReviewBillById(data,position)
        }
    }

}
