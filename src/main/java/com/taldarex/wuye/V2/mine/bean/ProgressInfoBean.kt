/*
 * Pairs a type name with its list of text entries.
 */
package com.taldarex.wuye.V2.mine.bean

data class ProgressInfoBean(
    val typeName: String,
    val data: List<String>
)
