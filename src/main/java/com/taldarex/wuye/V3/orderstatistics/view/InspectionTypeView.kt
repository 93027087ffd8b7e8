/*
 * Callback contract extending BaseView for the nullable list of InspectionTypeByUser that
 * inspectionTypeListByUser yields.
 */
package com.taldarex.wuye.V3.orderstatistics.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.orderstatistics.bean.InspectionTypeByUser

interface InspectionTypeView : BaseView {
    fun getInspectionTypeList(data: List<InspectionTypeByUser>?)
}
