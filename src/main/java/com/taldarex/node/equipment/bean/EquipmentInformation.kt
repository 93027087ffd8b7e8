/*
 * Holds one equipment entry's fields in a mutable data class; each field is nullable and has a
 * default, so an instance can be built with no arguments.
 */
package com.taldarex.node.equipment.bean

/**
 * The generated equals, hashCode and copy cover all fifteen properties.
 */
data class EquipmentInformation(
    var amount: Int? = 0,
    var brand: String? = "",
    var code: String? = "",
    var id: String? = "",
    var localtion: String? = "",
    var memo: String? = "",
    var name: String? = "",
    var nfcCode: String? = "",
    var projectName: String? = "",
    var publicAreaId: String? = "",
    var publicAreaName: String? = "",
    var specifications: String? = "",
    var typeId: String? = "",
    var typeName: String? = "",
    var useState: String? = ""
)
