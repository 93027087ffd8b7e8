/*
 * Declares a callback that receives a nullable list of map coordinate points.
 */
package com.taldarex.wuye.V2.normalInspection.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionLatLng

interface MapCoordinateView : BaseView {
    fun getMapCoordinateData(data: List<NormalInspectionLatLng>?)
}
