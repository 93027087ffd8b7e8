/*
 * Holds one event plan type; toString returns only planTypeName, so any text built from the object
 * shows just that name.
 */
package com.taldarex.wuye.V2.earlywarning.bean

class EventTypeBean (
    val enabled: String,
    val id: String,
    val planTypeName: String,
    val existEventState: Boolean
){
    override fun toString(): String {
        return planTypeName
    }
}
