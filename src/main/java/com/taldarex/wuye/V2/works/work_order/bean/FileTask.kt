/*
 * Enumerates file task kinds, and name still returns the constant's identifier rather than the
 * label.
 */
package com.taldarex.wuye.V2.works.work_order.bean

enum class FileTask(name: String) {
    HouseInspection("验房"),
    EnergyMeter("能耗抄表"),
    Examine("查验")
}
