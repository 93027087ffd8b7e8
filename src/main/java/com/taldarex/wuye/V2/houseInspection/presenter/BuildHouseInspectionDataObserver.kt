/*
 * Forwards a page of HouseInspectionHomeChildBean items, received through ResultObserver, to the
 * presenter's view, but only when that view is a HouseInspectionHomeView.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionHomeChildBean
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionHomeView
import com.taldarex.wuye.V2.learn.bean.PagingBean

class BuildHouseInspectionDataObserver(private val presenter: HouseInspectionPresenter) : ResultObserver<PagingBean<HouseInspectionHomeChildBean>>(presenter) {
    override fun _onNext(data: PagingBean<HouseInspectionHomeChildBean>) {
        val view = presenter.view
        // With any other view type, including one swapped in before the result arrives, the page
        // is dropped silently.
        if (view is HouseInspectionHomeView) {
            view.getHouseInspectionListData(data)
        }
    }

}
