/*
 * Fallback user service that reports no session: hasLogin is false, every string getter returns an
 * empty string and refreshToken returns null, so callers receive no credentials or identifiers.
 */
package com.taldarex.base.serviceProvider

/**
 * 默认实现
 */
class UserServiceImp : IUserService {

    /**
     * 是否登录
     */
    override fun hasLogin(): Boolean {
        return false
    }

    /**
     * 获取token
     */
    override fun getToken() : String {
        return ""
    }

    /**
     * 刷新token
     */
    override fun refreshToken(): String? = null

    override fun getAuthorization(): String {
        return ""
    }

    override fun getRefreshToken(): String {
        return ""
    }

    override fun getUserId(): String {
        return ""
    }

    override fun getTenantId(): String {
        return ""
    }


    override fun getUserName(): String {
        return ""
    }
}
