/*
 * View callback receiving a list of house pattern tree nodes for a building.
 */
package com.taldarex.wuye.V2.houseInspection.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.houseInspection.bean.HousePatternTreeBean

interface HouseListInspectionView : BaseView {

    fun getHouseTreeByBuildId(data:List<HousePatternTreeBean>)
}
