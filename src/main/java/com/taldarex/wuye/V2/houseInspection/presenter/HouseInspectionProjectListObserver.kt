/*
 * Forwards a list of HouseInspectionProjectBean items to the presenter's view when that view is a
 * HouseInspectionStartView, and does nothing for other view types.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionProjectBean
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionStartView

class HouseInspectionProjectListObserver(private val presenter: HouseInspectionPresenter):ResultObserver<List<HouseInspectionProjectBean>>(presenter){
    /**
     * The list parameter is nullable and goes to the view unchecked, so
     * getHouseInspectionProjectList must cope with null.
     */
    override fun _onNext(data: List<HouseInspectionProjectBean>?) {
        val view = presenter.view
        if (view is HouseInspectionStartView){
            view.getHouseInspectionProjectList(data)
        }
    }

}
