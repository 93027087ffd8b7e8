/*
 * Receives the scanned equipment list, possibly null, or a separate error callback.
 */
package com.taldarex.wuye.V3.scan.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.scan.bean.ScanEquiList

interface ScanEquiListWithErrowView : BaseView {
    fun equiVoList(data: List<ScanEquiList>?)
    fun equiVoListError()
}
