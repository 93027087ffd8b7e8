package com.taldarex.wuye.MaintainWork.listener

/**
 * The equipment list reports how many items are checked and whether all of them are.
 */
interface EquipmentCheckedListener {
    /**
     * num counts the checked items; allChecked is true only when every item is checked.
     */
    fun equipmentChecked(num: Int, allChecked: Boolean)
}
