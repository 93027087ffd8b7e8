package com.taldarex.wuye.V2.mine.bean

/** One earlier job of a staff member. */
data class WorkHistory(
    var position: String? = null,
    var company: String? = null,
    var startTime: String? = null,
    var endTime: String? = null
)
