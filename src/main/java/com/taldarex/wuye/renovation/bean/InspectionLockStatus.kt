package com.taldarex.wuye.renovation.bean

/**
 * The transfer field is true when the record is locked and false when it is unlocked; it defaults
 * to unlocked.
 */
data class InspectionLockStatus(
    var id: String = "",
    var transfer: Boolean = false// true 锁定 false 解锁
) {
}
