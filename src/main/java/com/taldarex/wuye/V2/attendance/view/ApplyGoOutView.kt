/*
 * Single callback that receives a nullable result string for a go-out application.
 */
package com.taldarex.wuye.V2.attendance.view

interface ApplyGoOutView {
    fun goOutApply(result: String?)
}
