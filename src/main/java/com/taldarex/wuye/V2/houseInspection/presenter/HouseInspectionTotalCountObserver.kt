/*
 * Sends a HouseInspectionTotalCountBean result to getHouseInspectionTotalCount on the presenter's
 * view when that view is a HouseInspectionProjectView.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionTotalCountBean
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionProjectView

/**
 * Unlike the other observers in this package, it passes false as a second argument to the
 * ResultObserver constructor along with the presenter.
 */
class HouseInspectionTotalCountObserver(private val presenter: HouseInspectionPresenter):ResultObserver<HouseInspectionTotalCountBean>(presenter,false){
    override fun _onNext(data: HouseInspectionTotalCountBean) {
        val view = presenter.view
        if (view is HouseInspectionProjectView){
            view.getHouseInspectionTotalCount(data)
        }
    }

}
