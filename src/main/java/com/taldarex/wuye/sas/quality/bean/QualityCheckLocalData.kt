/*
 * Holds one locally kept quality check result: its finish time and outcome, whether rectification
 * is generated, chosen project, problem, people and roles, image paths and two optional grades.
 */
package com.taldarex.wuye.sas.quality.bean

/**
 * Data class equality, hashCode and copy use every constructor parameter, paths included.
 */
data class QualityCheckLocalData(
    var finishDate: String,//完成时间
    var memo: String?,//备注
    var finishResults: String,//完成结果
    var generateZg: Boolean,//是否生成整改
    var packageStdId: String,
    var packagebillId: String,
    var projectId: String?,
    var projectName: String?,
    var problemId: String?,
    var problemName: String?,
    var choiceOperatorName: String?,
    var choiceOperatorId: String?,
    var choicePrincipalRoleId: String?,
    var choicePrincipalRoleName: String?,
    var followerName: String?,//整改跟进人
    var followerTime: String?,//整改到期时间
    var followerId: String?,
    var paths: List<String>,//图片
    var inputOperatorGrade: Double?,
    var inputPrincipalGrade: Double?
) {
    /**
     * Fills only the seven given values and sets the eleven project, problem, people and follower
     * fields plus both grades to null.
     */
    constructor(finishDate: String,
                memo: String?,
                finishResults: String,
                generateZg: Boolean,
                packageStdId: String,
                packagebillId: String,
                paths: List<String>) : this(
        finishDate,
        memo,
        finishResults,
        generateZg,
        packageStdId,
        packagebillId,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        paths,
        null,
        null,
    )
}
