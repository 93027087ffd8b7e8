/*
 * Picks one push provider per process from the app's package name and routes every call through
 * it. initPush must run before registration can happen. Its success callback registers the current
 * user only if someone is logged in. Later logins call registerPush directly.
 */
package com.taldarex.wuye.V2.push.client

import android.content.Context

import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.V2.app.App
import com.taldarex.wuye.V2.push.JPush.JPushOperate
import com.taldarex.wuye.V2.push.TPush.TPNSPushOperate

import kotlin.jvm.JvmStatic

object PushClient {

    /**
     * The lazy property creates the provider on first use and keeps it, so all calls go to the
     * same SDK.
     */
    private val pushOperate: PushOperate by lazy {
        newPushOperateInstance()
    }

    /* 根据包名创建 PushOperate */
    private fun newPushOperateInstance(): PushOperate {
        // Only one exact package name gets TPNS, and every other build falls back to JPush.
        return if (App.getMyApplication().packageName == "com.shuxiang.saas") {
            TPNSPushOperate()
        } else {
            JPushOperate()
        }
    }

    /* 预初始化Push */
    @JvmStatic
    fun preInit(context: Context) {
        pushOperate.preInit(context)
    }

    /* 初始化Push，成功后为已登录用户注册 */
    @JvmStatic
    fun initPush(context: Context) {
        pushOperate.initPush(context, object : PushOperateCallBack {
            override fun onSuccess(data: Any?, code: Int, msg: String?) {
                // The user may not be logged in yet when the SDK is ready, so registration is
                // skipped until a later explicit call.
                if (UserInfoUtil.getInstance().hasLogin()) {
                    val userId = UserInfoUtil.getInstance().userId
                    registerPush(context, userId)
                }
            }

            override fun onFail(data: Any?, code: Int, msg: String?) {
            }
        })
    }

    /* 注册Push */
    @JvmStatic
    fun registerPush(context: Context, pushId: String) {
        // A logged-out state or a blank id such as "  " returns early, so the SDK never gets an
        // empty alias.
        if (!UserInfoUtil.getInstance().hasLogin() || pushId.isBlank()) {
            return
        }
        pushOperate.registerPush(context, pushId)
    }

    /* 取消注册Push */
    @JvmStatic
    fun unregisterPush(context: Context) {
        // There is no login check here, so this still works during logout after user data is
        // cleared.
        pushOperate.unregisterPush(context)
    }
}
