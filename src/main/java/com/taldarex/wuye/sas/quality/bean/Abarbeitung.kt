package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

/** 报事工单数据 */
data class Abarbeitung(
    val billId: String,
    /** 工单状态 */
    val billstate: String,
    val checkId: String,
    val checkName: String,
    /** 创建时间 */
    val createDate: String,
    val endDate: String,
    val followId: String,
    val followName: String,
    /** 工单id */
    val id: String,
    /** 计划结束时间 */
    val planEndDate: String,
    val projectId: String,
    /** 项目名称 */
    val projectName: String,
    /** 来源 */
    val source: String,
    /** 情况描述 */
    val checkCondition: String,
    /** 检查内容 */
    val stdName: String,
    /** 检查标准 */
    val checkStd: String,
    /** 报事类型 */
    val problemName: String,
    val warnType: String
) : Serializable
