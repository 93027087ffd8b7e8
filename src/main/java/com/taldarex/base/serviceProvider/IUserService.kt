package com.taldarex.base.serviceProvider

import java.io.IOException

/**
 * 登录账号信息
 */
interface IUserService {

    /**
     * 获取token
     */
    fun getToken(): String

    /**
     * 刷新token
     */
    @Throws(IOException::class)
    fun refreshToken(): String?

    /**
     * 获取Authorization
     */
    fun getAuthorization(): String

    /**
     * 获取刷新token
     */
    fun getRefreshToken(): String

    /**
     * 获取用户ID
     */
    fun getUserId(): String

    /**
     * 获取租户ID
     */
    fun getTenantId(): String

    /**
     * 获取用户名称
     */
    fun getUserName(): String

    /**
     * 是否登录
     */
    fun hasLogin(): Boolean

}
