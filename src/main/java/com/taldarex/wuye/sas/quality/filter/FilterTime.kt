package com.taldarex.wuye.sas.quality.filter

/**
 * 筛选的时间
 */
data class FilterTime(var startTime: String = "", var endTime: String = "") {
}
