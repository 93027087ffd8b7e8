/*
 * Holds one quality check package as a data record: code, name, owning org, creating role, cycle,
 * linked projects, roles and standards, and three id lists named for deletion.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

/**
 * lastGenerateDt is the only mutable field and defaults to an empty string, not null. Java
 * serialization of an instance fails at runtime unless Project, Role and Std are Serializable too.
 */
data class QualityCheckPackage(
        val code: String,
        val creatRoleId: String,
        val creatRoleName: String,
        val cycle: String,
        val deleteProjectId: List<String>,
        val deleteRoleId: List<String>,
        val deleteStdId: List<String>,
        val id: String,
        val memo: String,
        val name: String,
        val orgId: String,
        val orgName: String,
        val project: ArrayList<Project>,
        val role: List<Role>,
        val startUse: Boolean,
        val std: List<Std>,
        var lastGenerateDt:String?="") : Serializable
