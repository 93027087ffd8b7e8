/*
 * Declares one callback that receives a nullable list of NormalInspection items.
 */
package com.taldarex.wuye.V2.normalInspection.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspection

interface ScanNormalInspectionListView : BaseView {
    fun getNormalInspectionList(data: List<NormalInspection>?)
}
