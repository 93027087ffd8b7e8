/*
 * Pairs a speed value with a type label and an index that defaults to 0.
 */
package com.taldarex.wuye.V2.person_location.bean

data class SpeedDescribe(var speed: Double, var type: String, var index: Int = 0)
