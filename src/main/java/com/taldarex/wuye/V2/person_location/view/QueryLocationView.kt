/*
 * Receives a possibly null list of LocationPersonPoint results through queryLocation.
 */
package com.taldarex.wuye.V2.person_location.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.person_location.bean.LocationPersonPoint

interface QueryLocationView :BaseView{
    fun queryLocation(data:List<LocationPersonPoint>?)
}
