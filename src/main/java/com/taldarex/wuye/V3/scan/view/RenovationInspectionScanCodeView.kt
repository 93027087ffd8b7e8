/*
 * Delivers a scanned code and its matching RenovationInspectionBean records to the view.
 */
package com.taldarex.wuye.V3.scan.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean

interface RenovationInspectionScanCodeView : BaseView  {
    fun renovationScanCode(code: String, points: List<RenovationInspectionBean>)
}
