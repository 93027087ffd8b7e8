/*
 * Callback that gives the view a scanned code, path, realWay, bill number and a boolean flag.
 */
package com.taldarex.wuye.V3.scan.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.scan.bean.ScanBillNumber

interface JumpToTasksPageView : BaseView {
    fun jumpToTasksPage(code: String, path: String, realWay: String, number: ScanBillNumber, isScanInspectToMaintain: Boolean)
}
