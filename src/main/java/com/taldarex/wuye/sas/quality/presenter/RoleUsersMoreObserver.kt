/*
 * Hands the multi-role user list to a ChoiceRoleView, and the caller decides the showLoading value
 * given to ResultObserver.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.plan.bean.UserInfoBean
import com.taldarex.wuye.sas.quality.view.ChoiceRoleView

/**
 * 查询指定多角色的人员列表 成功 回调类
 */
class RoleUsersMoreObserver(private val presenter: QualityProjectCheckPresenter, showLoading:Boolean) : ResultObserver<List<UserInfoBean>>(presenter,showLoading) {
    /**
     * This is the same view callback that the other user-list observers here use.
     */
    override fun _onNext(it: List<UserInfoBean>) {
        (presenter.view as? ChoiceRoleView)?.getUsers(it)
    }
}
