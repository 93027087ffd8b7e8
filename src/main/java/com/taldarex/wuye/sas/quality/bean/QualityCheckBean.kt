/*
 * Plain wrapper holding a list of QualityCheckData entries; it does not implement Serializable.
 */
package com.taldarex.wuye.sas.quality.bean

data class QualityCheckBean(
    val datas: List<QualityCheckData>
)
