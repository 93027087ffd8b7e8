package com.taldarex.upgrade.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Exact decimal arithmetic for the download progress.
 */
object ArithUtils {

    /**
     * v1 / v2 rounded half-up to scale decimal places.
     */
    fun div(v1: Long, v2: Long, scale: Int): Double {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).toDouble()
    }

    fun mul(v1: Double, v2: Double): Double {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).toDouble()
    }
}
