package com.taldarex.wuye.V2.works.work_order.bean

import java.io.Serializable

/**
 * A store house materials are requested from; pickers show its name.
 */
data class MaterialDepositoryBean(
    var code: String = "",
    var name: String = "",
    var storeHouseId: String = "",
) : Serializable {
    /**
     * Replaces the data class's generated toString, so printing shows just the name, which is
     * empty by default.
     */
    override fun toString(): String = name
}
