/*
 * Holds one code rule record; every field is nullable and defaults to null, so partial data still
 * builds.
 */
package com.taldarex.node.warehouse.bean

/**
 * Equality and hashing compare all fourteen fields.
 */
data class CodeRuleByType(
    val billName: String? = null,
    val codeLength: Int? = null,
    val codeModule: String? = null,
    val codeText: String? = null,
    val codingType: String? = null,
    val createTime: String? = null,
    val creatorId: String? = null,
    val creatorName: String? = null,
    val id: String? = null,
    val ifUse: Boolean? = null,
    val ruleDescription: String? = null,
    val splitStr: String? = null,
    val tenantId: String? = null,
    val updateTime: String? = null
)
