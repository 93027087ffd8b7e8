/*
 * View callbacks for loading cached problem submit data and for receiving the string result of
 * saving it.
 */
package com.taldarex.wuye.V2.houseInspection.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionSubmitData

 interface HouseInspectionProblemView:BaseView {

    fun getProblemInfoBeanCache(data: HouseInspectionSubmitData)

    fun saveProblemInfoBeanCache(data: String)
}
