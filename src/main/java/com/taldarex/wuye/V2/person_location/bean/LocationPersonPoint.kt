/*
 * Ties a user id and name to a nullable list of StaffCoordinate entries.
 */
package com.taldarex.wuye.V2.person_location.bean

data class LocationPersonPoint(
    val staffCoordinates: List<StaffCoordinate>?,
    val userId: String = "",
    val userName: String = ""
)
