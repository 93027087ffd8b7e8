/*
 * Carries one page of QualityCheckPackage results with its paging counters: page number and size,
 * page count, row range and overall total.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

class QualityPageBean(
    val datas: List<QualityCheckPackage>,
    val endRow: Int,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val size: Int,
    val startRow: Int,
    val total: Int
) : Serializable
