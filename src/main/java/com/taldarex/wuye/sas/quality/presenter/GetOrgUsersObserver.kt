/*
 * Hands a queried user list to the presenter's view when that view is a ChoiceRoleView.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.plan.bean.UserInfoBean
import com.taldarex.wuye.sas.quality.view.ChoiceRoleView

/**
 * 查询指定角色的人员列表 成功 回调类
 */
class GetOrgUsersObserver(private val presenter: QualityProjectCheckPresenter) : ResultObserver<List<UserInfoBean>>(presenter) {

    /**
     * If the view is null or of another type, the safe cast yields null and the list is dropped
     * silently.
     */
    override fun _onNext(it: List<UserInfoBean>) {
        (presenter.view as? ChoiceRoleView)?.getUsers(it)
    }
}
