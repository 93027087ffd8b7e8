/*
 * Holds a track result: start and end points, a list of points, counts, distances and a status.
 */
package com.taldarex.wuye.V2.person_location.bean

/**
 * With all defaults, an instance has status 200, no endpoints and an empty mutable points list.
 */
data class LocationBaiduPoint(
    var distance: Double = 0.0,
    var end_point: LocationPoint? = null,
    var message: String = "",
    var points: MutableList<LocationPoint> = mutableListOf(),
    var size: Int = 0,
    var start_point: LocationPoint? = null,
    var status: Int = 200,
    var toll_distance: Int = 0,
    var total: Int = 0
)
