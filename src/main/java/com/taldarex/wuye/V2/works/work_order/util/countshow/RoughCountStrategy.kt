/*
 * Caps displayed counts above 99, so 150 shows as 99+ while 99 shows as 99.
 */
package com.taldarex.wuye.V2.works.work_order.util.countshow

class RoughCountStrategy : CountStrategy {

    override fun getCountShow(count: Int): String {
        return when {
            count > 99 -> "99+"
            else -> "$count"
        }
    }
}
