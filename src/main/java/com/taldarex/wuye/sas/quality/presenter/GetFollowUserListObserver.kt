/*
 * Passes the list of UserInfoBean users to getUsers on the presenter's view if it implements
 * ChoiceRoleView; for any other view the list is dropped.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.sas.plan.bean.UserInfoBean
import com.taldarex.wuye.sas.quality.view.ChoiceRoleView

class GetFollowUserListObserver(private val presenter: QualityProjectCheckPresenter) :
    ResultObserver<List<UserInfoBean>>(presenter) {
    override fun _onNext(it: List<UserInfoBean>) {
        (presenter.view as? ChoiceRoleView)?.getUsers(it)
    }
}
