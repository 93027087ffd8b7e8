/*
 * Builds a location label for a meter reading from its project, building, floor, unit and house
 * names, skipping any that are null or blank.
 */
package com.taldarex.wuye.V3.energymeterreading.util

import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean

/**
 *@describe:能耗抄表位置链接
 */
fun getLocationStr(item: EnergyMeterBean, addSeparator: Boolean = true): String {
    val stringBuffer = StringBuffer()
    if (!item.projectName.isNullOrBlank()) {
        stringBuffer.append(item.projectName)
        // With addSeparator, a slash follows each of the first four parts that is present. For
        // example, project A and building B with the rest blank give "A/B/" with a trailing slash.
        // The house name never gets a slash.
        if (addSeparator)
            stringBuffer.append("/")
    }
    if (!item.buildName.isNullOrBlank()) {
        stringBuffer.append(item.buildName)
        if (addSeparator)
            stringBuffer.append("/")
    }
    if (!item.floorName.isNullOrBlank()) {
        stringBuffer.append(item.floorName)
        if (addSeparator)
            stringBuffer.append("/")
    }
    if (!item.unitName.isNullOrBlank()) {
        stringBuffer.append(item.unitName)
        if (addSeparator)
            stringBuffer.append("/")
    }
    if (!item.houseName.isNullOrBlank()) {
        stringBuffer.append(item.houseName)
    }
    return stringBuffer.toString()
}

/**
 * The extension form always adds separators.
 */
fun EnergyMeterBean.getLocationStr(): String = getLocationStr(this)
