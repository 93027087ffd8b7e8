/*
 * Turns doubles into plain decimal strings: doubleToString avoids exponent notation, while
 * doubleFormat rounds half-up to at most 15 fractional digits and drops trailing zeros, so 3.0
 * shows as "3".
 */
package com.taldarex.node.warehouse.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun doubleToString(value: Double): String {
    //处理浮点数精度丢失问题，E的处理
    val bigDecimal = BigDecimal(value.toString())
    return bigDecimal.toPlainString()
}

fun Double?.doubleFormat(): String {
    if (this == null) return ""
    return this.toString().doubleFormat()
}

fun String?.doubleFormat(): String {
    if (this == null) return ""
    // Non-numeric text throws NumberFormatException here.
    val bigDecimal = BigDecimal(this)
    val decimalFormat = DecimalFormat("#.###############") //保留15位小数
    decimalFormat.roundingMode = RoundingMode.HALF_UP //四舍五入
    return decimalFormat.format(bigDecimal)
}
