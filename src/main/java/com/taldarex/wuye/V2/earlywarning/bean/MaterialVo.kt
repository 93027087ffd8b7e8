/*
 * One material entry: its ids and name, with an Int count measured in the given unit.
 */
package com.taldarex.wuye.V2.earlywarning.bean

data class MaterialVo(
    val id: Long,
    val materialId: Long,
    val materialName: String,
    val number: Int,
    val unit: String
)
