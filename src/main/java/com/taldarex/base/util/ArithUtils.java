package com.taldarex.base.util;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on doubles (no binary rounding residue, e.g. 0.1 + 0.2 = 0.3).
 */
public class ArithUtils {

    public static double add(double v1, double v2) {
        // valueOf uses the shortest decimal string of each double, so 0.1 enters as exactly 0.1.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }
}
