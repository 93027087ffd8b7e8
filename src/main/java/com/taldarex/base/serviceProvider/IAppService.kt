package com.taldarex.base.serviceProvider

/**
 * 全局相关
 */
interface IAppService {

    /**
     *  再次登录
     */
    fun againLogin()

}
