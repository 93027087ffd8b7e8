/*
 * Face box as nullable left, top, width and height doubles plus a Long rotation.
 */
package com.taldarex.wuye.V2.faceDetect.bean

data class Location(
    var height: Double?,
    var left: Double?,
    var rotation: Long?,
    var top: Double?,
    var width: Double?
)
