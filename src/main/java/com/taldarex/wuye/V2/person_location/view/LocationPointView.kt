/*
 * Declares the callbacks through which the person-location screen receives work-bill locations,
 * inspection locations and a LocationBaiduPoint result.
 */
package com.taldarex.wuye.V2.person_location.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.person_location.bean.InspectionInfoBean
import com.taldarex.wuye.V2.person_location.bean.LocationBaiduPoint
import com.taldarex.wuye.V2.person_location.bean.WorkBillInfoBean

interface LocationPointView :BaseView{
    fun getWorkBillLocation(data:List<WorkBillInfoBean>?)
    fun getInspectionLocation(data:List<InspectionInfoBean>?)
    fun getLocationBaiduPoint(data: LocationBaiduPoint)
}
