/*
 * Describes one located sample: coordinates, create and loc times, speed, direction, radius and
 * locate mode.
 */
package com.taldarex.wuye.V2.person_location.bean

/**
 * By default the point sits at 0.0, 0.0, with status "1" and step_count "0", both kept as strings.
 */
data class LocationPoint(
    var _supplement: Int = 0,
    var create_time: String = "",
    var direction: Int = 0,
    var latitude: Double = 0.0,
    var loc_time: Long = 0L,
    var locate_mode: String = "",
    var longitude: Double = 0.0,
    var radius: Double = 0.0,
    var speed: Double = 0.0,
    var status: String = "1",
    var step_count: String = "0"
)
