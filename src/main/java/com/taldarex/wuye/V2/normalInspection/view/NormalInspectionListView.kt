/*
 * Declares callbacks for an inspection list: one receives the nullable list bean, and the other
 * receives the nullable point count.
 */
package com.taldarex.wuye.V2.normalInspection.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionBean
import com.taldarex.wuye.V2.normalInspection.bean.PointCount

interface NormalInspectionListView : BaseView {
    fun getNormalInspectionList(normalInspectionBean: NormalInspectionBean?)

    fun getPointNumber(pointCount: PointCount?)
}
