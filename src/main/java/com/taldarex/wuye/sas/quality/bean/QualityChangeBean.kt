/*
 * One serializable page of QualityChange entries, with paging counters such as pageNum, pageSize,
 * pages and total.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

data class QualityChangeBean(
    val datas: List<QualityChange>,
    val endRow: Int,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val size: Int,
    val startRow: Int,
    val total: Int
):Serializable
