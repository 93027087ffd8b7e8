/*
 * Passes a received list of HousePatternTreeBean nodes to getHouseTreeByBuildId, but only when the
 * presenter's view is a HouseListInspectionView; otherwise the list is dropped.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.houseInspection.bean.HousePatternTreeBean
import com.taldarex.wuye.V2.houseInspection.view.HouseListInspectionView

internal class TreeBuildObserver(private val presenter: HouseInspectionPresenter) : ResultObserver<List<HousePatternTreeBean>>(presenter) {
    override fun _onNext(data: List<HousePatternTreeBean>) {
        (presenter.view as? HouseListInspectionView)?.getHouseTreeByBuildId(data)
    }
}
