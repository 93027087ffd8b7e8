/*
 * Exposes the logged-in user's identity and tokens to other modules through TheRouter's
 * @ServiceProvider binding for IUserService. Each getter reads straight from the UserInfoUtil
 * singleton, so values change as soon as that singleton is updated. refreshToken makes a blocking
 * OkHttp call on the calling thread, so it must not run on Android's main thread.
 */
package com.taldarex.login.serviceProvider

import com.google.gson.reflect.TypeToken
import com.taldarex.base.base.HttpResult
import com.taldarex.base.config.ApiConfig
import com.taldarex.base.serviceProvider.IUserService
import com.taldarex.base.util.GsonUtils
import com.taldarex.login.bean.TokenBean
import com.taldarex.login.util.UserInfoUtil
import com.therouter.inject.ServiceProvider

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

@Suppress("WRONG_ANNOTATION_TARGET")
@ServiceProvider(returnType = IUserService::class)
class UserService : IUserService {
    override fun getUserId(): String = UserInfoUtil.getInstance().userId

    override fun getUserName(): String = UserInfoUtil.getInstance().name

    override fun getTenantId(): String = UserInfoUtil.getInstance().tenantId

    override fun hasLogin(): Boolean = UserInfoUtil.getInstance().hasLogin()

    override fun getToken(): String = UserInfoUtil.getInstance().token

    override fun getRefreshToken(): String = UserInfoUtil.getInstance().refreshToken
    override fun getAuthorization(): String = UserInfoUtil.getInstance().authorization

    /**
     * Posts the stored refresh token and authorization as form fields. The new token is stored and
     * returned only when both the HTTP status is successful and the payload code is 200; otherwise
     * it returns null. IOException from the network call propagates to the caller.
     */
    @Throws(IOException::class)
    override fun refreshToken(): String? {
        val refreshToken = getRefreshToken()
        val authorization = getAuthorization()
        // A freshly built client carries none of the interceptors or settings configured on other
        // OkHttp clients.
        val okHttpClient = OkHttpClient()
        val requestBody: RequestBody = FormBody.Builder()
            .add("refreshToken", refreshToken)
            .add("authorization", authorization)
            .build()

        val url = ApiConfig.getBaseUrl(1) + "userauth/token/refresh"
        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()

        val response = okHttpClient.newCall(request).execute()
        if (response.isSuccessful){
            val body = response.body()
            val json = body!!.string()
            // The anonymous TypeToken subclass keeps the full generic type HttpResult<TokenBean>,
            // so Gson can deserialize the nested data despite type erasure.
            val type: Type = object : TypeToken<HttpResult<TokenBean>>() {}.type
            val result: HttpResult<TokenBean> = GsonUtils.getGsson().fromJson(json, type)
            // This is the application-level code inside the JSON payload, separate from the HTTP
            // status checked above.
            if (result.code == 200) {
                val tokenBean: TokenBean = result.data
                // Persists the new tokens before returning, so later getToken calls see the
                // refreshed value.
                UserInfoUtil.getInstance().resetToken(tokenBean)
                return tokenBean.token
            }
        }
        return null
    }
}
