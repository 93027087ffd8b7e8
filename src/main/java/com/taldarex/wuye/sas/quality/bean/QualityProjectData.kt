/*
 * Holds one quality inspection project record: its check standard, cycle and frequency, planned
 * dates, grades, operator, principal and follower roles, and rectification and draft state. It
 * extends LitePalSupport, so an instance can be stored in the local LitePal SQLite database. It is
 * also Serializable, so a whole record can be passed through Java serialization. Every field is
 * nullable or defaulted, so a record can be built from partial data.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable
import java.util.ArrayList

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

data class QualityProjectData(
        /**
         * true如果启用了QR码
         */
        var enableQr: Boolean=false,
        var billState:String? = null,
        var checkMethod:String? = null,
        var checkStd:String? = null,
        val code: String? = null,
        var covercycleUnit: String? = null,
        var cycle: Int? = null,
        val cycleUnit: String? = null,
        val emphasis: Boolean? = null,
        val frequency: Int? = null,
        val grade: Double? = null,
        val gradeStd: String? = null,
        var id: Long? = null,
        /**
         * 对应数据中的id
          */
        var beanId: String? = null,
        val name: String? = null,
        val operatorId: String? = null,
        val operatorName: String? = null,
        val orgId: String? = null,
        val planEndDate: String? = null,
        val planStartDate: String? = null,
        val principalGrade: Double? = null,
        val principalRoleId: String? = null,
        val principalRoleName: String? = null,
        val proCheckstdId: String? = null,
        val projectId: String? = null,
        val projectName: String? = null,
        val relevanceCheckpoint: Boolean? = null,
        val roleId: String? = null,
        val roleName: String? = null,
        val stdId: String? = null,
        val subjecName: String? = null,
        val typeName: String? = null,
        val updateGrade: Boolean? = null,
        var saveDraft: Boolean? = null,
        var memo: String?= null,
        var principalId: String?=null,
        var finishTime: String?=null,
        var choiceFrequency: String?=null,
        var finishType: String?=null,
        var questionTypeName: String?=null,
        var choiceOperatorName: String?=null,
        var inputOperatorGrade: Double?=null,
        var inputPrincipalGrade: Double?=null,
        var choicePrincipalRoleName: String?=null,
        var followerName: String?=null,
        var followerTime: String?=null,
        var choiceOperatorId: String?=null,
        var choicePrincipalRoleId: String?=null,
        var followerId: String?=null,
        var isRectify: Boolean?=null,
        var questionTypeId: String?=null,

        var belongdate: String?=null,
        @Column(ignore = true)
        val followRoleIds: ArrayList<String>? = null // 表的列名映射忽略字段
) : LitePalSupport(), Serializable
