/*
 * Contract for turning a count into display text, implemented by plain and capped variants.
 */
package com.taldarex.wuye.V2.works.work_order.util.countshow

interface CountStrategy {

    fun getCountShow(count: Int): String
}
