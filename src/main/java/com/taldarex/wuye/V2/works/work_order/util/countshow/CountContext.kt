/*
 * Formats counts for display by delegating to a single strategy, which is set to the capped one.
 */
package com.taldarex.wuye.V2.works.work_order.util.countshow

import kotlin.jvm.JvmStatic

object CountContext {

    private var countStrategy: CountStrategy = RoughCountStrategy()

    @JvmStatic
    fun getCountShow(count: Int): String {
        return countStrategy.getCountShow(count)
    }
}
