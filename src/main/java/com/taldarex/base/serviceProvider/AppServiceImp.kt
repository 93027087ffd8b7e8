/*
 * Fallback app service whose againLogin does nothing when invoked.
 */
package com.taldarex.base.serviceProvider

/**
 * 默认实现
 */
class AppServiceImp : IAppService {

    override fun againLogin() {

    }

}
