/*
 * View that receives checkpoints grouped into mutable lists under Int keys, on top of BaseView.
 */
package com.taldarex.wuye.sas.quality.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.sas.quality.bean.QualityCheckpoint

interface QualityPointView : BaseView {
    fun setMap(map: MutableMap<Int, MutableList<QualityCheckpoint>>)
}
