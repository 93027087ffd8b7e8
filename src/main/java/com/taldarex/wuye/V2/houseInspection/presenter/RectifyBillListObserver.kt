/*
 * Forwards a list of HouseInspectionRectifyBean items to getRectifyBillList on the presenter's
 * view when that view is a HouseInspectionRectifyView.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionRectifyBean
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionRectifyView

class RectifyBillListObserver(private val presenter: HouseInspectionPresenter) : ResultObserver<List<HouseInspectionRectifyBean>>(presenter) {
    /**
     * The parameter is nullable, so the view may receive null instead of an empty list.
     */
    override fun _onNext(data: List<HouseInspectionRectifyBean>?) {
        val view = presenter.view
        if (view is HouseInspectionRectifyView) {
            view.getRectifyBillList(data)
        }
    }

}
