/*
 * Shows a count as its plain decimal text, with no upper cap.
 */
package com.taldarex.wuye.V2.works.work_order.util.countshow

class NormalCountStrategy : CountStrategy {

    override fun getCountShow(count: Int): String {
        return "$count"
    }
}
