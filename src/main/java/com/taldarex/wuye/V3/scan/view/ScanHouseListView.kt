/*
 * Receives the scanned house list, which may be null.
 */
package com.taldarex.wuye.V3.scan.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.scan.bean.ScanHouseList

interface ScanHouseListView : BaseView {
    fun scanHouseList(data: List<ScanHouseList>?)
}
