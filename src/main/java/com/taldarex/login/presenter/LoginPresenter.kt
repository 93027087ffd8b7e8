/*
 * Runs the login, registration, auth-code, password and client-app configuration requests through
 * LoginModel and passes each result to whichever view interface the attached view implements.
 * Every request is an RxJava chain that subscribes on the io scheduler and observes on the Android
 * main thread. Model work and any map or doOnNext step run off the UI thread, and view callbacks
 * run on it. Results reach the view through safe casts, so a view that lacks the matching
 * interface simply gets no callback. The two flows that yield LoginInfoBean check and store the
 * user before the view sees it. The client-app methods keep ApiConfig.clientAppInfo matched to the
 * ClientAppInfo row saved through LitePal.
 */
package com.taldarex.login.presenter

import com.taldarex.base.RxApi.NetType
import com.taldarex.base.base.BaseApplication
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.bean.ClientAppInfo
import com.taldarex.base.config.ApiConfig
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.LitePalUtil
import com.taldarex.login.R
import com.taldarex.login.bean.LoginInfoBean
import com.taldarex.login.bean.ZTLoginInfoBean
import com.taldarex.login.model.LoginModel
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.login.view.ClientAppInfoView
import com.taldarex.login.view.LoginView
import com.taldarex.login.view.RegisterView
import com.taldarex.login.view.SendAuthCodeView
import com.taldarex.login.view.UpdatePasswordView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Typed with BaseView so one presenter can serve several screens; each method narrows view with
 * as? to the interface it reports to.
 */
class LoginPresenter : BasePresenter<LoginModel, BaseView>() {

    private val TAG = "LoginPresenter"

    fun loginRequest(phone: String, password: String) {
        // A linked map keeps the parameters in insertion order when the model sends them.
        val params = linkedMapOf<String, String>()
        params["clientType"] = "APP"
        params["loginType"] = "手机号登录"
        params["account"] = phone
        params["password"] = password
        params["os"] = "android"
        val clientAppId = ApiConfig.getClientAppId()
        // The map step runs on the io thread because subscribeOn applies upstream. A failed
        // response, null data, a null currentTenantUser or a failed save each goes to throwsError,
        // so it reaches ResultObserver's error handling instead of loginResult.
        model.loginRequest(clientAppId, params)
                .map {
                    it.throwsError()
                    val bean = it.data
                    bean ?: throwsError(I18Utils.getString(this, R.string.module_login_aabp))
                    bean!!.currentTenantUser ?: throwsError(I18Utils.getString(this, R.string.module_login_aabq))
                    if (!UserInfoUtil.getInstance().saveUserInfo(bean))
                        throwsError(I18Utils.getString(this, R.string.module_login_aabs))
                    // Clearing the in-memory loginInfoBean happens only after saveUserInfo has
                    // succeeded.
                    UserInfoUtil.getInstance().loginInfoBean = null
                    it

                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<LoginInfoBean>(this) {
                    override fun _onNext(data: LoginInfoBean) {
                        (view as? LoginView)?.loginResult(data)
                    }
                })
    }

    /**
     * This login uses its own parameter keys and skips the map step, so the response bean goes to
     * loginZTResult without being checked or saved.
     */
    fun loginZTRequest(phone: String, password: String) {
        val params = linkedMapOf<String, String>()
        params["grant_type"] = "mobile_password"
        params["mobile"] = phone
        params["password"] = password
        model.loginZTRequest(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<ZTLoginInfoBean>(this) {
                    override fun _onNext(data: ZTLoginInfoBean) {
                        (view as? LoginView)?.loginZTResult(data)
                    }
                })
    }

    fun register(map: Map<String, String>) {
        model.register(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<String>(this) {
                    override fun _onNext(data: String) {
                        (view as? RegisterView)?.registerResult(data)
                    }
                })
    }

    fun sendAuthCode(map: Map<String, String>) {
        model.sendAuthCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<String>(this) {
                    override fun _onNext(data: String) {
                        (view as? SendAuthCodeView)?.sendAuthCodeResult(data)
                    }
                })
    }

    /**
     * Plain lambdas replace ResultObserver here, so success and failure are decided from the
     * response code inside the onNext lambda.
     */
    fun sendAuthCodeWithImage(paramStr: String) {
        model.sendAuthCodeWithImage(paramStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null emission produces no view callback at all.
                    if (it != null) {
                        // Comparing the string form accepts the code whether it is a number or
                        // text; both 200 and "200" become "200". Any other code is wrapped in an
                        // Exception carrying the response message.
                        if ("${it.code}" == "200") {
                            (view as? SendAuthCodeView)?.sendAuthCodeResult("$it")
                        } else (view as? SendAuthCodeView)?.sendAuthCodeError(Exception(it.message))
                    }
                }, { e ->
                    (view as? SendAuthCodeView)?.sendAuthCodeError(e)
                })
    }

    /**
     * This method and updatePasswordByOldPassword differ only in the model call; both report
     * through updatePasswordResult.
     */
    fun updatePasswordByAuthCode(map: Map<String, String>) {
        model.updatePasswordByAuthCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<String>(this) {
                    override fun _onNext(data: String) {
                        (view as? UpdatePasswordView)?.updatePasswordResult(data)
                    }
                })
    }


    fun updatePasswordByOldPassword(map: Map<String, String>) {
        model.updatePasswordByOldPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<String>(this) {
                    override fun _onNext(data: String) {
                        (view as? UpdatePasswordView)?.updatePasswordResult(data)
                    }
                })
    }

    fun logout() {
        // The result and any error are dropped because subscribe is given empty callbacks.
        model.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
    }

    /**
     * The cached and stored client info are cleared before the request, so a failed lookup leaves
     * neither set.
     */
    fun getClientAppInfo(code: String) {
        ApiConfig.clientAppInfo = null
        LitePalUtil.deleteAll(ClientAppInfo::class.java)
        model.getClientAppInfo(code)
                .doOnNext {
                    it.throwsError()
                    val bean = it.data
                    // A missing body, a blank id or blank URL, and a URL that ApiConfig.validate
                    // rejects all end in throwsError. Only the last case uses its own message
                    // resource.
                    if (bean == null) throwsError(I18Utils.getString(this, R.string.module_login_aabt))
                    else {
                        if (bean.clientAppId.isNullOrBlank() || bean.clientAppUrl.isNullOrBlank())
                            throwsError(I18Utils.getString(this, R.string.module_login_aabt))
                        else if (ApiConfig.validate(bean.clientAppUrl!!)) {
                            // Appending the slash lets paths be joined straight onto the base URL;
                            // for example, a URL ending in "api" becomes "api/".
                            if (!bean.clientAppUrl!!.endsWith("/")) bean.clientAppUrl += "/"
                            // The row is saved before it is published to ApiConfig, so the stored
                            // copy and the in-memory copy match.
                            bean.save()
                            ApiConfig.clientAppInfo = bean
                        } else throwsError(I18Utils.getString(this, R.string.module_login_aabu))
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<ClientAppInfo>(this) {
                    override fun _onNext(data: ClientAppInfo) {
                        (view as? ClientAppInfoView)?.getClientAppInfo(data)
                    }
                })
    }

    /**
     * The default is written only when ApiConfig.checkClientAppInfo returns false, so a valid
     * saved configuration is kept.
     */
    fun initDefaultClientAppInfo() {
        if (!ApiConfig.checkClientAppInfo()) {
            setDefaultClientAppInfo()
        }
    }

    fun setDefaultClientAppInfo() {
        // Existing rows are deleted first so the default does not sit beside an older saved entry.
        LitePalUtil.deleteAll(ClientAppInfo::class.java)
        val bean = ClientAppInfo().apply {
            clientAppId = ApiConfig.getStaticAppId()
            // The id and URL come from ApiConfig's static values, using the URL variant selected
            // by 1.
            clientAppUrl = ApiConfig.getStaticUrl(1)
        }
        bean.save()
        ApiConfig.clientAppInfo = bean
    }

    /**
     * The call goes straight to the model with no Rx chain, so nothing comes back to the view.
     */
    fun resetLoginService() {
        model.resetLoginService()
    }

    fun sendSmsCodeCode(mobile: String) {

        // The request URL is the ZT base URL plus a fixed path with the mobile number appended as
        // its last segment.
        model.sendSmsCodeCode(ApiConfig.getBaseUrl(NetType.ZT_TYPE) + "/api-uias/validata/smsCode/${mobile}")

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<String>(this) {
                    override fun _onNext(data: String) {
                        (view as? SendAuthCodeView)?.sendAuthCodeResult(data)
                    }
                })
    }

    /**
     * Unlike the other password methods it takes a MutableMap. It still reports through
     * updatePasswordResult.
     */
    fun changePassword(map: MutableMap<String, String>) {
        model.changePassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<String>(this) {
                    override fun _onNext(data: String) {
                        (view as? UpdatePasswordView)?.updatePasswordResult(data)
                    }
                })
    }

    fun getRoleType(token: String) {
        // The returned role string goes to setUserView. This observer is built with an extra false
        // argument, unlike the other calls.
        model.getRoleType(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<String>(this, false) {
                    override fun _onNext(data: String) {
                        (view as? LoginView)?.setUserView(data)
                    }
                })

    }

    /**
     * 获取token
     */
    fun getAppToken(token: String) {
        // Swaps an external token for a login; the source value is read from the token_source
        // string resource.
        val params = linkedMapOf<String, String>()
        params["token"] = token
        params["source"] = BaseApplication.application.getString(R.string.token_source)
        model.getAppToken(params)
                .map {
                    it.throwsError()
                    val bean = it.data
                    bean ?: throwsError("登录失败")
                    bean!!.currentTenantUser ?: throwsError("未认证企业用户")
                    if (!UserInfoUtil.getInstance().saveUserInfo(bean))
                        throwsError("保存用户信息失败")
                    UserInfoUtil.getInstance().loginInfoBean = null
                    it
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<LoginInfoBean>(this) {
                    override fun _onNext(data: LoginInfoBean) {
                        (view as? LoginView)?.loginResult(data)
                    }
                })

    }
}
