package com.taldarex.wuye.V2.mine.bean

/** One entry of a staff member's education. */
data class LearnBean(
    var education: String? = null,
    var school: String? = null,
    var startTime: String? = null,
    var endTime: String? = null
)
