/*
 * Turns a user list into an ObservableSource for a flatMap step in the multi-role user query.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.wuye.sas.plan.bean.UserInfoBean

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * 查询指定多角色的人员列表 flatMap桥接类
 */
internal object RoleUsersMoreFlatMapper : Function1<MutableList<UserInfoBean>, ObservableSource<out MutableList<UserInfoBean>>> {
    override fun invoke(it: MutableList<UserInfoBean>): ObservableSource<out MutableList<UserInfoBean>> {
        // The list is emitted unchanged as a single item.
        return Observable.just(it)
    }
}
