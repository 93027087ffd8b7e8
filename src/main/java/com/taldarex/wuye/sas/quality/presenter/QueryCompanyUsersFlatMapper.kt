/*
 * Turns a user list into an ObservableSource so it can serve as a flatMap step.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.wuye.sas.plan.bean.UserInfoBean

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * 查询部门下的人员列表 flatMap桥接类
 */
internal object QueryCompanyUsersFlatMapper : Function1<MutableList<UserInfoBean>, ObservableSource<out MutableList<UserInfoBean>>> {
    override fun invoke(it: MutableList<UserInfoBean>): ObservableSource<out MutableList<UserInfoBean>> {
        // Observable.just emits the same list instance as a single item and then completes.
        return Observable.just(it)
    }
}
