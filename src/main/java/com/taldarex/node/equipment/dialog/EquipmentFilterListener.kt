/*
 * Callbacks from the equipment filter dialog: picker requests, plus the confirmed status with an
 * optional project and type.
 */
package com.taldarex.node.equipment.dialog

import com.taldarex.select.bean.CheckBean
import com.taldarex.select.bean.TenantDictionaryType

interface EquipmentFilterListener {
    fun confirm(
        selectStatus: TenantDictionaryType,
        selectProject: CheckBean?,
        selectType: CheckBean?
    )

    fun selectType()
    fun selectProject()
}
