/*
 * View callback receiving the user's UserDetail, which may be null, so implementations must check
 * it.
 */
package com.taldarex.wuye.MaintainWork.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.mine.bean.UserDetail

/**
 * @Description: 用户详情view层返回信息
 */
interface UserDetailView: BaseView {

    fun getUserDetail(userDetail: UserDetail?)
}
