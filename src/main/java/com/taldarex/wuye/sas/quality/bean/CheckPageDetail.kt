package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

/**
 * Implements Serializable so it can be passed whole, but every field type must stay serializable.
 * The emphasis flag and grade are kept separately from the gradeStd text.
 */
data class CheckPageDetail(
    /** 检查方法 */
    val checkMethod: String,
    /** 检查标准 */
    val checkStd: String,
    /** 是否重点打分 */
    val emphasis: Boolean,
    /** 打分 */
    val grade: Double,
    /** 打分标准 */
    val gradeStd: String,
    /** 单个标准id */
    val id: String,
    val packageId: String,
    /** 内容编号 */
    val stdCode: String,
    /** 标准id */
    val stdId: String,
    /** 内容名称 */
    val stdName: String,
    /** 检查内容 */
    val subjecName: String,
    /** 检查项 */
    val typeName: String
) : Serializable
