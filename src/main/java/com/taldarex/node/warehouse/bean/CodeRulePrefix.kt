/*
 * Data holder for one code-rule prefix; every field is nullable and defaults to null.
 */
package com.taldarex.node.warehouse.bean

data class CodeRulePrefix (
    val codeRuleId: Int?=null,
    val id: Int?=null,
    val prefixExplain: String?=null,
    val prefixFormat: String?=null,
    val prefixName: String?=null,
    val prefixNum: Int?=null,
    val tenantId: Int?=null
)
