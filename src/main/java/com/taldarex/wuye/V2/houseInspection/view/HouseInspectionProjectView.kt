/*
 * Project screen contract that receives and refreshes inspection totals, and supplies the current
 * project id and its nullable name.
 */
package com.taldarex.wuye.V2.houseInspection.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionTotalCountBean

interface HouseInspectionProjectView: BaseView {

    fun getHouseInspectionTotalCount(data:HouseInspectionTotalCountBean)

    fun refreshHouseInspectionTotalCount()

    fun getCurrProjectId(): String
    fun getCurrProjectName(): String?
}
