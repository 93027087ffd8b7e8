/*
 * Holds one release record as strings: app identifiers and names, version numbers, platform,
 * package URL, update notes, publish details and status.
 */
package com.taldarex.wuye.unimpsdk

/**
 * Every field except packageUrl is nullable, and all default to empty strings, so instances can be
 * built with no arguments.
 */
data class WgtInfo(
    val id:String?="",
    val appManageId : String? = "",
    val appName: String?="",
    val appId : String? = "",
    val uniAppName: String?="",
    val publishVersion: String?="",
    val compatibleMinVersion: String?="",
    val buildVersion: String?="",
    val platform: String?="",
    val packageUrl : String  = "",
    val updateContent: String?="",
    val updateType: String?="",
    val publishOption: String?="",
    val publishDate: String?="",
    val description : String?="",
    val status: String?=""
)
