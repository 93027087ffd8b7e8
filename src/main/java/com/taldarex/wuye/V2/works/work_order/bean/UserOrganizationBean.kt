/*
 * Pairs a user's id, real name and photo with one organization's id and name.
 */
package com.taldarex.wuye.V2.works.work_order.bean

data class UserOrganizationBean(
    var orgId: String = "",
    var orgName: String = "",
    var profilePhoto: String = "",
    var realName: String = "",
    var userId: String = "",
)
