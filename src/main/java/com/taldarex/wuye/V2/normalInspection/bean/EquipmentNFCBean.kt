/*
 * Describes one piece of equipment together with its nfcCode, as a mutable data class.
 */
package com.taldarex.wuye.V2.normalInspection.bean

/**
 * Every field is a String var defaulting to empty, so an instance can be built without arguments
 * and filled in later.
 */
data class EquipmentNFCBean(
    var amount: String = "",
    var brand: String = "",
    var code : String = "",
    var id : String = "" ,
    var localtion: String = "",
    var memo: String = "",
    var name: String = "",
    var projectName: String = "",
    var publicAreaId: String = "",
    var publicAreaName: String = "",
    var specifications: String = "",
    var typeId: String = "",
    var typeName: String = "",
    var useState: String = "",
    var nfcCode : String = ""
)
