/*
 * Pairs a Baidu map LatLng end coordinate with a distance value; both are mutable.
 */
package com.taldarex.wuye.V2.person_location.bean

import com.baidu.mapapi.model.LatLng

data class LineDistance(var distance: Double, var end: LatLng)
