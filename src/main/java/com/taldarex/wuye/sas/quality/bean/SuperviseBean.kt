/*
 * Wraps one page of Supervise records with the paging counters that place it within the full
 * result.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

data class SuperviseBean(
    val datas: List<Supervise>,
    val endRow: Int,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val size: Int,
    val startRow: Int,
    val total: Int
) : Serializable
