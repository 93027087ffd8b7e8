/*
 * Maps one CompanyUserBean to a UserInfoBean for the multi-role user query, in the same way as
 * QueryCompanyUsersMapper.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.wuye.sas.plan.bean.CompanyUserBean
import com.taldarex.wuye.sas.plan.bean.UserInfoBean

/**
 * 查詢指定多角色的人員列表 map桥接类
 */
internal object RoleUsersMoreMapper : Function1<CompanyUserBean, UserInfoBean> {
    override fun invoke(it: CompanyUserBean): UserInfoBean {
        // Only userId and userName carry over, as id and realName.
        val bean = UserInfoBean()
        bean.id = it.userId
        bean.realName = it.userName
        return bean
    }
}
