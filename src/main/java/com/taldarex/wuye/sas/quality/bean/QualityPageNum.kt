/*
 * Mutable data class of three strings, each empty by default.
 */
package com.taldarex.wuye.sas.quality.bean

data class QualityPageNum(
    var qualityCheckNum: String = "",
    var packageBillNum: String = "",
    var abarbeitungNum: String = ""
)
