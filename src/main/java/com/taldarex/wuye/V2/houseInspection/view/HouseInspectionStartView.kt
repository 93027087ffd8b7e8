/*
 * View callback receiving the possibly null list of house inspection projects to start from.
 */
package com.taldarex.wuye.V2.houseInspection.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionProjectBean

interface HouseInspectionStartView:BaseView {

    fun getHouseInspectionProjectList(data: List<HouseInspectionProjectBean>?)
}
