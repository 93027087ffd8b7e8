/*
 * Serializable value holding one user's latitude, longitude, locationDt, userId and userName as
 * strings, each defaulting to empty.
 */
package com.taldarex.wuye.V2.person_location.bean

import java.io.Serializable

data class StaffCoordinate(
    val latitude : String = "",
    val locationDt : String = "",
    val longitude : String = "",
    val userId : String = "",
    val userName : String = ""
) : Serializable
