/*
 * Holds the fields of one check record as an immutable value object, with no behaviour of its own
 * beyond what a Kotlin data class generates.
 */
package com.taldarex.wuye.V3.check.bean

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments
 * or any named subset. The generated equals, hashCode, copy and componentN functions cover all of
 * them. Dates and times stay as strings, the three problem counts are Int?, and only createId is
 * typed Any?.
 */
data class CheckRecordItem(
    val checkPlanId: String? = null,
    val checkPlanName: String? = null,
    val checkTypeId: String? = null,
    val checkTypeName: String? = null,
    val checkerId: String? = null,
    val checkerName: String? = null,
    val code: String? = null,
    val completerId: String? = null,
    val completerName: String? = null,
    val content: String? = null,
    val createId: Any? = null,
    val createName: String? = null,
    val createTime: String? = null,
    val id: String? = null,
    val memo: String? = null,
    val modifierId: String? = null,
    val modifierName: String? = null,
    val modifierTime: String? = null,
    val planEndDate: String? = null,
    val planStartDate: String? = null,
    val problemAcceptNum: Int? = null,
    val problemNum: Int? = null,
    val problemRectifyNum: Int? = null,
    val projectId: String? = null,
    val projectName: String? = null,
    val realFinishTime: String? = null,
    val realStartTime: String? = null,
    val state: String? = null,
    val tenantId: String? = null
)
