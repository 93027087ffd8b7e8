/*
 * Formats amounts to two decimals with half-up rounding, using the default locale's decimal
 * separator.
 */
package com.taldarex.wuye.Utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.jvm.JvmStatic

object MoneyUtil {
    @JvmStatic
    fun round(v: Double): String {
        // Going through toString keeps the decimal text, so 2.675 gives "2.68". BigDecimal(2.675)
        // would hold 2.67499… and give "2.67".
        val b = BigDecimal(v.toString())
        val df = DecimalFormat("0.00")
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(b)
    }

    @JvmStatic
    fun round(v: String): String {
        val b = BigDecimal(v)
        val df = DecimalFormat("0.00")
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(b)
    }

    @JvmStatic
    fun doubleToString(d: Double): String {
        val bigDecimal = BigDecimal(d.toString())
        return bigDecimal.toPlainString()
    }
}
