/*
 * Holds one tenant dictionary entry; only id and tenantId are non-null.
 */
package com.taldarex.select.bean

/**
 * @Description: 常量枚举
 */

data class TenantDictionaryType(
    val code: String? = "",
    val dictType: String? = "",
    val dictValue: String? = "",
    val id: String = "",
    val serialNumber: String? = "",
    val tenantId: String = ""
) {
    /**
     * The shown text is dictValue, and a null value yields an empty string.
     */
    override fun toString() = dictValue ?: ""
}
