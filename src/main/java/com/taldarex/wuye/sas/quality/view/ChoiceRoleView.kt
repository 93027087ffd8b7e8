/*
 * View that receives an optional list of users to choose from, on top of BaseView.
 */
package com.taldarex.wuye.sas.quality.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.sas.plan.bean.UserInfoBean

interface ChoiceRoleView : BaseView {
    fun getUsers(users: List<UserInfoBean>?)
}
