/*
 * Wraps the login module's HTTP service calls in methods that return Observables; no request is
 * sent until the caller subscribes. clientService and loginService are built lazily and reused.
 * resetLoginService drops them and clears NewNetApi's Retrofit cache, so the next call builds them
 * again after the server address changes. The ZT services are created once, when the model is
 * constructed, and are not affected by a reset. Most ZT calls pass UserInfoUtil's ztAuthorization,
 * which is read at each call.
 */
package com.taldarex.login.model

import com.taldarex.base.RxApi.NetType
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.base.base.ZTHttpResult
import com.taldarex.base.bean.ClientAppInfo
import com.taldarex.base.util.GsonUtils
import com.taldarex.login.bean.LoginInfoBean
import com.taldarex.login.bean.ZTLoginInfoBean
import com.taldarex.login.net.SignInService
import com.taldarex.login.net.ZTNetApi
import com.taldarex.login.util.UserInfoUtil
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * @descripe：登录模块下的所有网络请求表访问类
 */
class LoginModel : IBaseModel() {

    // 动态切换ip和端口
    private var clientService: SignInService? = null
    /**
     * Null until getLoginService first builds it, and null again after resetLoginService.
     */
    private var loginService: SignInService? = null
    /**
     * Built when LoginModel is constructed and never rebuilt, so resetLoginService does not change
     * where it points.
     */
    private val signInServiceZT = NewNetApi.createService(SignInService::class.java, NetType.ZT_TYPE)
    /**
     * A separate instance created through ZTNetApi with the extra "getRoleType" argument; it is
     * also never reset.
     */
    private val getRoleTypeService = ZTNetApi.createService(SignInService::class.java, NetType.ZT_TYPE, "getRoleType")

    /**
     * 修改服务地址后，需要重置Service
     */
    fun resetLoginService() {
        // The cache and both fields are cleared together, so the next getClientService or
        // getLoginService call builds a new service.
        NewNetApi.clearRetrofitCache()
        clientService = null
        loginService = null
    }


    /**
     * 获取服务服务 SignInService
     */
    private fun getClientService(): SignInService {
        // Built on first use with NetType.INIT_TYPE, then reused until resetLoginService clears
        // it.
        if (clientService == null) {
            clientService = NewNetApi.newService(SignInService::class.java, NetType.INIT_TYPE)
        }
        return clientService!!
    }

    /**
     * 新的服务地址service
     */
    private fun getLoginService(): SignInService {
        if (loginService == null) {
            // Same lazy pattern as getClientService, but built with the type argument 1.
            loginService = NewNetApi.newService(SignInService::class.java, 1)
        }
        return loginService!!
    }

    /**
     * 登录
     */
    fun loginRequest(clientAppId: String, map: Map<String, String>): Observable<HttpResult<LoginInfoBean>> {
        return getLoginService().loginRequest(clientAppId, map)
    }

    /**
     *  其他登录
     */
    fun loginZTRequest(map: Map<String, String>): Observable<ZTHttpResult<ZTLoginInfoBean>> {
        // The authorization value is read at each call, so a changed value applies to the next
        // request.
        return signInServiceZT.loginZTRequest(UserInfoUtil.getInstance().ztAuthorization, map)
    }

    /**
     * 注册App
     */
    fun register(map: Map<String, String>): Observable<HttpResult<String>> {
        return getLoginService().register(map)
    }

    /**
     * 获取验证码
     */
    fun sendAuthCode(map: Map<String, String>): Observable<HttpResult<String>> {
        return getLoginService().sendAuthCode(map)
    }

    /**
     * 拼接图形验证码后获取验证码
     */
    fun sendAuthCodeWithImage(paramStr: String): Observable<HttpResult<String>> {
        // paramStr is sent verbatim as the JSON body, so the caller must pass an already
        // serialized JSON string.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramStr)
        return getLoginService().sendAuthCodeWithImage(body)
    }

    /**
     * 通过验证码修改密码
     */
    fun updatePasswordByAuthCode(map: Map<String, String>): Observable<HttpResult<String>> {
        return getLoginService().updatePasswordByAuthCode(map)
    }

    /**
     * 通过旧密码修改密码
     */
    fun updatePasswordByOldPassword(map: Map<String, String>): Observable<HttpResult<String>> {
        return getLoginService().updatePasswordByOldPassword(map)
    }

    /**
     * 注销
     */
    fun logout(): Observable<HttpResult<String>> {
        return getLoginService().logout()
    }

    /**
     * 获取单位信息
     */
    fun getClientAppInfo(code: String): Observable<HttpResult<ClientAppInfo>> {
        // The only call that goes through clientService rather than loginService.
        return getClientService().getClientAppInfo(code)
    }

    fun ztLogout(map: Map<String, String>): Observable<ZTHttpResult<String>> {
        // Unlike the other calls on signInServiceZT, this one passes no authorization argument.
        return signInServiceZT.ztLogout(map)
    }

    fun sendSmsCodeCode(url: String): Observable<ZTHttpResult<String>> {
        return signInServiceZT.sendSmsCodeCode(UserInfoUtil.getInstance().ztAuthorization, url)
    }

    fun changePassword(map: Map<String, String>): Observable<ZTHttpResult<String>> {
        // The map is serialized to a JSON object, for example mapOf("a" to "1") becomes {"a":"1"}.
        val body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getGsson().toJson(map))
        return signInServiceZT.changePassword(UserInfoUtil.getInstance().ztAuthorization, body)
    }

    fun getRoleType(token: String): Observable<ZTHttpResult<String>> {
        // The caller passes the bare token, which gets the "Bearer " prefix here: "abc" is sent as
        // "Bearer abc".
        return getRoleTypeService.getRoleType("Bearer $token")
    }

    fun getAppToken(map: Map<String,String>): Observable<HttpResult<LoginInfoBean>> {
        return getLoginService().getAppToken(map)
    }

}
