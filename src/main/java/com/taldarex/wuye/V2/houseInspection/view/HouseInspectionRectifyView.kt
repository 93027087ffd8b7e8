/*
 * View callbacks for a possibly null list of rectification bills and the string result of
 * completing rectification.
 */
package com.taldarex.wuye.V2.houseInspection.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionRectifyBean

 interface HouseInspectionRectifyView: BaseView {
     fun getRectifyBillList(data: List<HouseInspectionRectifyBean>?)

    fun completeRectify(data: String?)
}
