/*
 * Immutable tenant-scoped dictionary entry whose string form shows only its dictValue.
 */
package com.taldarex.node.warehouse.bean

data class LoadByTenantType(
        val code: String? = "",
        val dictType: String? = "",
        val dictValue: String? = "",
        val id: String = "",
        val serialNumber: String? = "",
        val tenantId: String = ""
) {
    /**
     * Falls back to an empty string when dictValue is null.
     */
    override fun toString(): String {
        return dictValue ?: ""
    }
}
