/*
 * Serializable data holder for a project's basic setting, with its sealed flag and setting type.
 */
package com.taldarex.wuye.V2.houseInspection.bean

import java.io.Serializable

data class BasicSettingVO(
    var id: String = "",
    var projectId: String = "",
    var projectName: String? = "",
    var sealed: Boolean = false,
    var settingType: String? = ""
) : Serializable
