/*
 * Serializable data class holding a project's ids, code, names and organization, all nullable and
 * defaulting to empty strings.
 */
package com.taldarex.node.process.bean

import java.io.Serializable

data class SelectProjectBean(
    var id: String? = "",
    var tenantId: String? = "",
    var projectCode: String? = "",
    var projectName: String? = "",
    var orgId: String? = "",
    var orgName: String? = "",
    var sealed: String? = "",
    var name: String? = ""
) : Serializable
