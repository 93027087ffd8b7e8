/*
 * Wraps the quality-check detail items in one non-null list named datas.
 */
package com.taldarex.wuye.sas.quality.bean

data class QualityCheckDetailBean(
    val datas: List<QualityCheckDetailData>
) //质检项详情
