/*
 * Passes the received list of HouseOwnerBean items, null included, to queryHouseOwner, but only
 * when the presenter's view is a HouseOwnerView.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.works.work_order.bean.HouseOwnerBean
import com.taldarex.wuye.V2.works.work_order.view.HouseOwnerView

internal class CompanyListObserver(private val presenter: HouseInspectionPresenter) : ResultObserver<List<HouseOwnerBean>>(presenter, false) {
    override fun _onNext(data: List<HouseOwnerBean>?) {
        (presenter.view as? HouseOwnerView)?.queryHouseOwner(data)
    }
}
