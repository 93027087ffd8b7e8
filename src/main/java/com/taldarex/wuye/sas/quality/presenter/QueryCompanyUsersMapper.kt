/*
 * Converts one CompanyUserBean into a UserInfoBean and can be used as an RxJava map function.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.wuye.sas.plan.bean.CompanyUserBean
import com.taldarex.wuye.sas.plan.bean.UserInfoBean

/**
 * 查詢部門下的人員列表 map桥接类
 */
internal object QueryCompanyUsersMapper : Function1<CompanyUserBean, UserInfoBean> {
    override fun invoke(it: CompanyUserBean): UserInfoBean {
        // Only id and realName are copied, and the other fields keep the defaults from
        // UserInfoBean().
        val bean = UserInfoBean()
        bean.id = it.userId
        bean.realName = it.userName
        return bean
    }
}
