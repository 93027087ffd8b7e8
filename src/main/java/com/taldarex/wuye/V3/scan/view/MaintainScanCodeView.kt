/*
 * Delivers a scanned code, its MaintainTuple points and realWay to the view.
 */
package com.taldarex.wuye.V3.scan.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.scan.scancode.bean.MaintainTuple

interface MaintainScanCodeView : BaseView  {
    fun maintainScanCode(code: String,
        points: MutableList<MaintainTuple>,
        realWay: String)
}
