/*
 * Immutable, Serializable page of StandardData items, plus row, page and total counters.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

data class QualityStandardBean(
    val datas: List<StandardData>,
    val endRow: Int,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val size: Int,
    val startRow: Int,
    val total: Int
): Serializable
