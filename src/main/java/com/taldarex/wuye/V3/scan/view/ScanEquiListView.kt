/*
 * Receives the scanned equipment list, which may be null.
 */
package com.taldarex.wuye.V3.scan.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.scan.bean.ScanEquiList

interface ScanEquiListView : BaseView {
    fun equiVoList(data: List<ScanEquiList>?)
}
