/*
 * Hands a user list to a ChoiceRoleView, and the caller chooses the showLoading flag passed to
 * ResultObserver.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.plan.bean.UserInfoBean
import com.taldarex.wuye.sas.quality.view.ChoiceRoleView

/**
 * 查询部门人员列表 成功 回调类
 */
class GetUsersObserver(private val presenter: QualityProjectCheckPresenter,showLoading:Boolean) : ResultObserver<List<UserInfoBean>>(presenter,showLoading) {
    /**
     * A null list is forwarded as it is.
     */
    override fun _onNext(it: List<UserInfoBean>?) {
        (presenter.view as? ChoiceRoleView)?.getUsers(it)
    }
}
