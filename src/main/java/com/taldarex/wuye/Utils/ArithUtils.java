/*
 * Adds, subtracts, multiplies, divides and rounds doubles by converting each one through
 * Double.toString into a BigDecimal. This way 0.1 + 0.2 gives 0.3 rather than 0.30000000000000004.
 * Results are turned back into doubles, so the usual double limits apply to them again.
 */
package com.taldarex.wuye.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on doubles (through BigDecimal of their string forms).
 */
public class ArithUtils {
    private static final int DEF_DIV_SCALE = 10;

    private static BigDecimal big(double v) {
        // Double.toString gives the shortest decimal form, so 0.1 stays exactly 0.1. NaN or
        // infinite input throws NumberFormatException, because those string forms are not
        // decimals.
        return new BigDecimal(Double.toString(v));
    }

    public static double add(double v1, double v2) {
        return big(v1).add(big(v2)).doubleValue();
    }

    public static double add(double v1, double v2, int scale) {
        return big(v1).add(big(v2)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return big(v1).subtract(big(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return big(v1).multiply(big(v2)).doubleValue();
    }

    public static double div(double v1, double v2) {
        // Division uses 10 decimals by default. A quotient such as 1/3 has no finite decimal form,
        // and an unbounded BigDecimal division would throw for it.
        return div(v1, v2, DEF_DIV_SCALE);
    }

    public static double div(int v1, int v2) {
        return div((double) v1, (double) v2, DEF_DIV_SCALE);
    }

    /** v1 / v2 rounded half-up to scale decimals. */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Dividing by 0 throws ArithmeticException. For example, div(2, 3, 2) gives 0.67.
        return big(v1).divide(big(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double round(double v, int scale) {
        // Ties round away from zero: round(2.345, 2) gives 2.35, and round(-2.345, 2) gives -2.35.
        return big(v).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
