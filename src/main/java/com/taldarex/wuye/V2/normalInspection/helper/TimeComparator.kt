/*
 * Orders inspection plans by their planStartDateTime string, parsed with a fixed pattern, with the
 * latest plan first by default and sortOrder flipping the whole result.
 */
package com.taldarex.wuye.V2.normalInspection.helper

import com.taldarex.wuye.V2.normalInspection.bean.NormalInspection
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Locale

/**
 * 按计划开始时间排序，带排序顺序
 */
class TimeComparator : Comparator<NormalInspection> {
    /**
     * Only this exact default value keeps the computed order; any other string reverses it, which
     * also moves plans without a start time to the front.
     */
    var sortOrder: String = "倒序"
    val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    override fun compare(o1: NormalInspection, o2: NormalInspection): Int {
        val planStartDateTime1 = o1.planStartDateTime;
        val planStartDateTime2 = o2.planStartDateTime;
        val res: Int;

        // A missing or blank start time sorts after every dated plan in the default order; two
        // missing ones count as equal.
        if (planStartDateTime1.isNullOrBlank() || planStartDateTime2.isNullOrBlank()) {
            res = when {
                !planStartDateTime1.isNullOrBlank() -> -1
                !planStartDateTime2.isNullOrBlank() -> 1
                else -> 0
            }
        } else {
            try {
                val first = sf.parse(planStartDateTime1)
                val second = sf.parse(planStartDateTime2)
                val firstMillis = first.time
                val secondMillis = second.time
                res = when {
                    firstMillis == secondMillis -> 0
                    // A later time returns -1: with 2000 ms against 1000 ms the first plan sorts
                    // ahead, giving newest-first.
                    firstMillis > secondMillis -> -1
                    else -> 1
                }
            } catch (e: Exception) {
                // Returns before sortOrder is applied, so an unparsable time makes the pair equal
                // in either order.
                return 0
            }
        }
        return if (sortOrder == "倒序") res else -res;
    }
}
