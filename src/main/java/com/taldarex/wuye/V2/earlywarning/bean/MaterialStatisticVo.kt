/*
 * Ties a reserve plan name to a list of BuildMaterialVo entries, which may be empty.
 */
package com.taldarex.wuye.V2.earlywarning.bean

data class MaterialStatisticVo(
    val buildMaterialVos: List<BuildMaterialVo>,
    val reservePlanName: String
)
