/*
 * Immutable record of one material's id, name and Long count.
 */
package com.taldarex.wuye.V2.earlywarning.bean

data class MaterialsBean(val id:String,val materialName:String,val number:Long)
