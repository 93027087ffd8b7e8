/*
 * Declares a push provider's lifecycle: early setup, initialisation reported through
 * PushOperateCallBack, then registering or unregistering a push id.
 */
package com.taldarex.wuye.V2.push.client

import android.content.Context

interface PushOperate {
    /**
     * Application preInit
     */
    fun preInit(context: Context)
    /**
     * init InitPush
     */
    fun initPush(context: Context, callback: PushOperateCallBack)

    /**
     * 注册push
     */
    fun registerPush(context: Context, pushId : String)

    /**
     * 反注册
     */
    fun unregisterPush(context: Context)
}
