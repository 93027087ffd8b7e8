/*
 * Observer that forwards a successful paged house inspection list from the presenter's request to
 * the presenter's current view.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionHomeChildBean
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionHomeView
import com.taldarex.wuye.V2.learn.bean.PagingBean

class HouseInspectionPresenterUserProObserver(private val presenter: HouseInspectionPresenter) : ResultObserver<PagingBean<HouseInspectionHomeChildBean>>(presenter) {
    override fun _onNext(data: PagingBean<HouseInspectionHomeChildBean>) {
        val view = presenter.view
        // The view is read when the result arrives, and any other view type silently drops the
        // page.
        if (view is HouseInspectionHomeView)
            view.getHouseInspectionListData(data)
    }
}
