/*
 * Mutable holder of nullable id, latitude, longitude and railId strings, with no defaults.
 */
package com.taldarex.wuye.V2.person_location.bean

data class UserFence(
    var id: String?,
    var latitude: String?,
    var longitude: String?,
    var railId: String?
)
