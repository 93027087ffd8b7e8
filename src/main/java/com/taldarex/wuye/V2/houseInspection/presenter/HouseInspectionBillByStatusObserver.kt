/*
 * Delivers a page of HouseInspectionBillBean results to getHouseInspectionBillData on the
 * presenter's view when that view is a HouseInspectionBillView.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionBillBean
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionBillView
import com.taldarex.wuye.V2.learn.bean.PagingBean

class HouseInspectionBillByStatusObserver(private val presenter: HouseInspectionPresenter) : ResultObserver<PagingBean<HouseInspectionBillBean>>(presenter) {
    override fun _onNext(data: PagingBean<HouseInspectionBillBean>) {
        val view = presenter.view
        // The view is read at result time rather than at construction, so whichever view the
        // presenter holds then decides whether the page is shown or dropped.
        if (view is HouseInspectionBillView) {
            view.getHouseInspectionBillData(data)
        }
    }

}
