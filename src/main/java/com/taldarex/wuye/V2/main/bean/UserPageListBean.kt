/*
 * Groups page records under one group name, and the pages list can be replaced after construction.
 */
package com.taldarex.wuye.V2.main.bean

data class UserPageListBean(
    val groupName: String,
    var pages: List<UserPageBean>,
)
