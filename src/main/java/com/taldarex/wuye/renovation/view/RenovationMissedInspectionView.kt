/*
 * A single callback whose result string is nullable and needs a null check.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView

interface RenovationMissedInspectionView : BaseView {
    //漏检结果反馈
    fun missedInspectionResult(result: String?)
}
