/*
 * Declares a single callback with no argument, next to those of BaseView.
 */
package com.taldarex.wuye.V2.normalInspection.view

import com.taldarex.base.base.BaseView

interface NormalInspectionRecordOrderView : BaseView {
    fun recordOrder()
}
