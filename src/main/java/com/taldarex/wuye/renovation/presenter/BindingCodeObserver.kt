/*
 * Hands the received bean list to the presenter's view through getScanPoints when that view is a
 * BindingCodeView. For any other view the data is dropped.
 */
package com.taldarex.wuye.renovation.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import com.taldarex.wuye.renovation.view.BindingCodeView

class BindingCodeObserver(private val presenter: RenovationInspectionPresenter) :
        ResultObserver<ArrayList<RenovationInspectionBean>>(presenter) {

    override fun _onNext(data: ArrayList<RenovationInspectionBean>) {
        val view = presenter.view
        if (view is BindingCodeView) {
            view.getScanPoints(data)
        }
    }
}
