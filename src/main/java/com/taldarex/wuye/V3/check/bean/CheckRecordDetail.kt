/*
 * Carries one check record's data: plan, type, people, dates, problem counts, state and a paged
 * list of content items. Every field is nullable and defaults to null, so a record can be built
 * from partial data.
 */
package com.taldarex.wuye.V3.check.bean

import com.taldarex.wuye.V2.learn.bean.PagingBean
import java.io.Serializable

/**
 * Java serialization succeeds only if the PagingBean, its items and whatever object lands in
 * modifierTime are also serializable at runtime.
 */
data class CheckRecordDetail(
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
    val createId: String? = null,
    val createName: String? = null,
    val createTime: String? = null,
    val id: String? = null,
    val memo: String? = null,
    val modifierId: String? = null,
    val modifierName: String? = null,
    val modifierTime: Any? = null,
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
    val tenantId: String? = null,
    val contentVOS: PagingBean<CheckRecordContentItem>? = null
) : Serializable
