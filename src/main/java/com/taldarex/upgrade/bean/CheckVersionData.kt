/*
 * Mutable version-check record whose properties all have defaults, so it can be built without
 * arguments and filled in later.
 */
package com.taldarex.upgrade.bean

/**
 * Only appURl, buildVersion, buildVersionNo and needForceUpdate are non-nullable; every other
 * field may be null.
 */
data class CheckVersionData(
    var appKey: String? = "",
    var appURl: String = "",
    var buildBuildVersion: String? = "",
    var buildDescription: String? = "",
    var buildFileKey: String? = "",
    var buildFileSize: String? = "",
    var buildHaveNewVersion: Boolean? = false,
    var buildIcon: String? = "",
    var buildKey: String? = "",
    var buildName: String? = "",
    var buildUpdateDescription: String? = "",
    var buildVersion: String = "",
    var buildVersionNo: String = "",
    var downloadURL: String? = "",
    var forceUpdateVersion: String? = "",
    var forceUpdateVersionNo: String? = "",
    var needForceUpdate: Boolean = false
)
