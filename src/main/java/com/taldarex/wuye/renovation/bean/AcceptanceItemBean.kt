/*
 * Holds one acceptance check item whose fields are mostly nullable with defaults, plus a result
 * and memo inherited from the parent.
 */
package com.taldarex.wuye.renovation.bean

import java.io.Serializable

/**
 * The inherited result and memo are outside the constructor, so equals, hashCode, copy and
 * toString ignore them.
 */
data class AcceptanceItemBean(
    var checkstand: String? = "",
    var code: String? = "",
    var decochecktype: String? = "",
    var id: String = "",
    var name: String? = "",
    var orgId: String? = "",
    var orgName: String? = "",
    var sequencenum: Int? = 0,
    var startUse: Boolean? = false,
    var tenantId: String? = ""
) : AcceptanceItemSave(), Serializable{

}
