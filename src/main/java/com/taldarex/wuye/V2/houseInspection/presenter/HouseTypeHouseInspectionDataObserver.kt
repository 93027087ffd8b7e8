/*
 * Forwards a page of HouseInspectionHomeChildBean items to the presenter's view when that view is
 * a HouseInspectionHomeView, and otherwise drops it.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionHomeChildBean
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionHomeView
import com.taldarex.wuye.V2.learn.bean.PagingBean

class HouseTypeHouseInspectionDataObserver(private val presenter: HouseInspectionPresenter) : ResultObserver<PagingBean<HouseInspectionHomeChildBean>>(presenter) {
    override fun _onNext(data: PagingBean<HouseInspectionHomeChildBean>) {
        val view = presenter.view
        if (view is HouseInspectionHomeView) {
            // BuildHouseInspectionDataObserver calls this same view method, so the view cannot
            // tell from the call which of the two observers produced the page.
            view.getHouseInspectionListData(data)
        }
    }

}
