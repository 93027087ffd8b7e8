package com.taldarex.wuye.MaintainWork.listener

/**
 * A list page reports how many records it shows, so the tab of that page can show the count.
 */
interface CountChangeListener {
    /**
     * page is the tab index; count is 0 when the page has no records.
     */
    fun resetCount(page: Int, count: Int)
}
