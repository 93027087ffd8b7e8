/*
 * Holds one record of a rectification order that pairs the finish submission (content, date,
 * documents) with its audit (auditor, date, result, type, documents). Only abarbeitungId,
 * finishDate and id are declared non-null.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

data class QualityHistory(
    /**
     * 整改单id
     */
    val abarbeitungId: String,
    /**
     * 审核内容
     */
    val auditContent: String?,
    /**
     * 审核时间
     */
    val auditDate: String?,
    /**
     * 审核文档
     */
    val auditDoc: List<FinishDoc>?,
    /**
     * 审核人id
     */
    val auditId: String?,
    /**
     * 审核人姓名
     */
    val auditName: String?,
    /**
     * 审核结果
     */
    val auditResult: String?,
    /**
     * 审核类型
     */
    val auditType: String?,
    /**
     * 完成内容
     */
    val finishContent: String?,
    /**
     * 完成时间
     */
    val finishDate: String,
    /**
     * 完成文档
     */
    val finishDoc: List<FinishDoc>?,
    /**
     * 审核整改records的id
     */
    val id: String
) : Serializable
