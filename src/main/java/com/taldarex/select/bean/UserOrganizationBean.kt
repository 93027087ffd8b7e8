package com.taldarex.select.bean

/**
 * @Description: 用户(成员)与组织关系实体
 */

data class UserOrganizationBean(
    var orgId: String = "",//	机构ID
    var orgName: String = "",//	机构名称
    var profilePhoto: String = "",//	人员头像
    var realName: String = "",//	人员名字
    var userId: String = "",//人员ID（userId）
)
