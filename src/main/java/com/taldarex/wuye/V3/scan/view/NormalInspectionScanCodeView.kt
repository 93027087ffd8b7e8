/*
 * Delivers a scanned code, its NormalInspectionTuple points and realWay to the view.
 */
package com.taldarex.wuye.V3.scan.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.scan.scancode.bean.NormalInspectionTuple

interface NormalInspectionScanCodeView : BaseView  {
    fun normalInspectionScanCode(code: String, points: List<NormalInspectionTuple>, realWay: String)
}
