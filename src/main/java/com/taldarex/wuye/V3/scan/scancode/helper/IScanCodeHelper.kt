/*
 * Sets the contract for scan-code helpers: look records up by a code, check them against the read
 * method, and open their screens.
 */
package com.taldarex.wuye.V3.scan.scancode.helper

import android.content.Context

abstract class IScanCodeHelper<T> {

    abstract fun scanCode(code: String):List<T>

    abstract fun checkData(data: List<T>, realWay: String):String

    abstract fun filterByInspectionWay(source: List<T>, realWay: String):List<T>

    /**
     * A point with no way set, or set to 直接打点, accepts any read method; otherwise realWay must
     * equal it exactly, so NFC against 二维码 fails.
     */
    fun checkInspectionWay(realWay: String, pointInspectionWay: String?): Boolean {
        return if (pointInspectionWay == null || pointInspectionWay.isBlank()) {
            true
        } else {
            pointInspectionWay == "直接打点" || realWay == pointInspectionWay
        }
    }

    abstract fun jumpToScanCodeDetails(code:String, data: List<T>, context: Context)

}
