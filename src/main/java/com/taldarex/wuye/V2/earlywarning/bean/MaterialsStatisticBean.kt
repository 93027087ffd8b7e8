/*
 * Pairs description lines with MaterialStatisticVo entries; only totalDescribe is nullable.
 */
package com.taldarex.wuye.V2.earlywarning.bean

data class MaterialsStatisticBean(val detailedDescribes:List<String>,val materialStatisticVos:List<MaterialStatisticVo>,val totalDescribe:String?)
