/*
 * Flat immutable record of twenty-seven values: twenty strings, five Boolean flags and two Double
 * grades, kept Serializable.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

/**
 * Every field is a non-null constructor parameter without a default, so callers must supply all
 * twenty-seven, and the generated equals compares each one.
 */
data class StandardData(val buildFomat: String, val checkMethod: String, val checkStd: String,
                        val code: String, val effectivePeriod: String, val emphasis: Boolean, val frequency: String,
                        val grade: Double, val gradeStd: String, val holidayEffect: Boolean, val id: String,
                        val stdId: String,
                        val name: String, val principalGrade: Double, val principalRoleId: String,
                        val principalRoleName: String, val relevanceCheckpoint: Boolean, val roleId: String,
                        val roleName: String, val startUse: Boolean, val subjecName: String, val typeId: String,
                        val typeName: String, val updateGrade: Boolean, val projectId: String,
                        val projectName: String, val orgId: String) : Serializable
