/*
 * Holds a quality-management draft as a Kotlin data class that extends LitePalSupport and is
 * Serializable, with every field nullable and mutable. resetValue clears the rectification and
 * assessment fields but keeps projectName, memo, id, dataType and qualityProjectId.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * 质量管理草稿
 */
data class QualityDraft(var projectName: String?, var memo: String?, var id: Long?, var dataType: String?, var qualityProjectId: String?,

                        var isRectify: Boolean?/*整改状态 true:需要整改  false:不需要整改*/, var questionType: String?,  /*问题类型*/
                        var choiceOperatorName: String?, //选择操作人

                        var choiceOperatorId: String?, var inputOperatorGrade: Double?,//操作人评分

                        var inputPrincipalGrade: Double?, var choicePrincipalRoleName: String?, //选择负责人
                        var choicePrincipalRoleId: String?, var followerName: String?,//跟进人
                        var followerId: String?, var followerTime: String?//跟进时间
                        , var questionTypeId: String?
) : LitePalSupport(), Serializable {

    /**
     * Fills only the four identifying fields and passes null for the other thirteen, including id.
     */
    @Suppress("UNUSED")
    constructor(projectName: String?, memo: String?, dataType: String, qualityProjectId: String?) :
            this(projectName, memo, null, dataType, qualityProjectId, null, null, null, null, null, null, null, null, null, null, null, null)

    /**
     * Creates a draft whose seventeen properties are all null.
     */
    @Suppress("UNUSED")
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)


    /**
     * 重置值
     */
    fun resetValue() {
        // Unlike the other fields, isRectify is set to true rather than null, so a reset draft
        // defaults to needing rectification.
        isRectify = true
        questionType = null
        choiceOperatorName = null
        inputOperatorGrade = null
        choiceOperatorId = null
        inputPrincipalGrade = null
        choicePrincipalRoleName = null
        choicePrincipalRoleId = null
        followerName = null
        followerId = null
        followerTime = null
        questionTypeId=null
    }
}
