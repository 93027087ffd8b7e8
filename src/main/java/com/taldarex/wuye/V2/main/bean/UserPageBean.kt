/*
 * Holds one page record as plain string fields, with a mutable selection flag alongside them.
 */
package com.taldarex.wuye.V2.main.bean

/**
 * The generated equals and hashCode cover every field, so changing selected, source or pageId
 * changes them.
 */
data class UserPageBean(
    val id: String,
    val systemId: String,
    val systemName: String,
    val moduleId: String,
    val moduleName: String,
    val pageKey: String,
    val pageName: String,
    val logo: String,
    val url: String,
    val h5Url: String,
    val status: String,
    val pageType: String,
    val authType: String,
    val businessType: String,
    val remark: String,
    val groupId: String,
    val groupName: String,
    var selected: Boolean,
    var source: String,
    var pageId: String
)
