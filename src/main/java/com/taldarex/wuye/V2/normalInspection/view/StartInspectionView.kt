/*
 * Declares one callback that hands back the start-inspection result as a string.
 */
package com.taldarex.wuye.V2.normalInspection.view

import com.taldarex.base.base.BaseView

interface StartInspectionView : BaseView {
    fun startInspectionResult(result:String)
}
