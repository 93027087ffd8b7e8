/*
 * Declares one callback that receives inspection performance data, which may be null, on top of
 * BaseView.
 */
package com.taldarex.wuye.V2.normalInspection.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPerformance

interface InspectionPerformanceView : BaseView {
    fun getInspectionPerformance(normalInspectionPerformance: NormalInspectionPerformance?)
}
