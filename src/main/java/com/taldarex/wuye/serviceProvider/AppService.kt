/*
 * Registered through TheRouter as the IAppService implementation; againLogin does no work of its
 * own and hands the call to a new LogoutUtil instance's againLogin.
 */
package com.taldarex.wuye.serviceProvider

import com.taldarex.base.serviceProvider.IAppService
import com.taldarex.wuye.Base.LogoutUtil
import com.therouter.inject.ServiceProvider

@Suppress("WRONG_ANNOTATION_TARGET")
@ServiceProvider(IAppService::class)
class AppService : IAppService {
    override fun againLogin() {
        LogoutUtil.newInstance().againLogin()
    }
}
