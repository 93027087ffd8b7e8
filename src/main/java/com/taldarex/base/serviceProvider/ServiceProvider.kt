/*
 * Looks up each service interface through TheRouter and, when none is registered, returns a
 * freshly created default implementation on every call instead of null.
 */
package com.taldarex.base.serviceProvider

import com.therouter.TheRouter

object ServiceProvider {

    @JvmStatic
    fun getUserService(): IUserService {
        return TheRouter.get(IUserService::class.java) ?: UserServiceImp()
    }

    @JvmStatic
    fun getSelectService(): ISelectService {
        return TheRouter.get(ISelectService::class.java) ?: SelectServiceImp()
    }

    @JvmStatic
    fun getAppService(): IAppService {
        return TheRouter.get(IAppService::class.java) ?: AppServiceImp()
    }

}
