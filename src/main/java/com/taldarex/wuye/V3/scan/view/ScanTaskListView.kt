/*
 * Supplies the scan code and realWay, and takes refreshes and counts for each status.
 */
package com.taldarex.wuye.V3.scan.view

interface ScanTaskListView {
    fun getScanCode(): String
    fun getRealWay(): String
    fun refreshData(status: String)
    fun refreshCount(status: String, count: Int)
}
