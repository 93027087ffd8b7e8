/*
 * Carries three nullable Boolean flags that default to false and implements java.io.Serializable.
 */
package com.taldarex.wuye.V2.main.bean

import java.io.Serializable

data class AutoSyncBean(
    var hasAutoClear: Boolean? = false,
    var syncInspection: Boolean? = false,
    var syncEquipment: Boolean? = false
) : Serializable
