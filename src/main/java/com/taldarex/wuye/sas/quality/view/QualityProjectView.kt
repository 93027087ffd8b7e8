/*
 * View that receives an Array<Int> of counts from a by-status query, on top of BaseView.
 */
package com.taldarex.wuye.sas.quality.view

import com.taldarex.base.base.BaseView

interface QualityProjectView : BaseView {
    fun queryDataCountByStatus(counts: Array<Int>)
}
