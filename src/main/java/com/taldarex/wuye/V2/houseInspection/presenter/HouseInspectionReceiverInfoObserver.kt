/*
 * Hands a HouseInspectionReceiverBean result to getHouseInspectionReceiver on the presenter's view
 * when that view is a HouseInspectionManageView.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionReceiverBean
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionManageView

class HouseInspectionReceiverInfoObserver(private val presenter: HouseInspectionPresenter) : ResultObserver<HouseInspectionReceiverBean>(presenter) {
    /**
     * The bean is nullable and is not checked here, so the view receives null whenever the
     * observer is given null.
     */
    override fun _onNext(data: HouseInspectionReceiverBean?) {
        val view = presenter.view
        if (view is HouseInspectionManageView) {
            view.getHouseInspectionReceiver(data)
        }
    }

}
