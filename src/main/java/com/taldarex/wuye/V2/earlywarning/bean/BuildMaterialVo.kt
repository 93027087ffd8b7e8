/*
 * Groups a list of MaterialVo entries under a single building name.
 */
package com.taldarex.wuye.V2.earlywarning.bean

data class BuildMaterialVo(
    val buildName: String,
    val materialVos: List<MaterialVo>
)
