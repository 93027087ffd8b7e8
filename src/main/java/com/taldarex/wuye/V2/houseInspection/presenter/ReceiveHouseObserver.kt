/*
 * Relays a HouseReceiveResultBean to receiveHouseResult on the presenter's view when that view is
 * a HouseInspectionManageView; other view types ignore it.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.bean.HouseReceiveResultBean
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionManageView

class ReceiveHouseObserver(private val presenter: HouseInspectionPresenter) : ResultObserver<HouseReceiveResultBean>(presenter) {
    /**
     * The result is nullable and is forwarded unchecked.
     */
    override fun _onNext(data: HouseReceiveResultBean?) {
        val view = presenter.view
        if (view is HouseInspectionManageView) {
            view.receiveHouseResult(data)
        }
    }

}
