/*
 * Implements PushOperate on JPush. preInit withholds data collection consent, and initPush grants
 * it, starts the SDK, and reports success on the main thread after a fixed delay without waiting
 * for any SDK result. Registration sets the given id as the device alias, and unregistration
 * deletes it.
 */
package com.taldarex.wuye.V2.push.JPush

import android.content.Context
import android.os.Handler
import android.os.Looper

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

import com.taldarex.wuye.V2.push.client.PushOperate
import com.taldarex.wuye.V2.push.client.PushOperateCallBack

class JPushOperate : PushOperate {

    override fun preInit(context: Context) {
        JCollectionAuth.setAuth(context,false)
    }

    override fun initPush(context: Context, callback: PushOperateCallBack) {
        JCollectionAuth.setAuth(context,true)
        // 设置是否开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(false)
        // 初始化极光推送
        JPushInterface.init(context)

        // 延时 8 秒后回调初始化成功
        Handler(Looper.getMainLooper()).postDelayed({
            // Empty data and code 0 are sent, because PushClient uses this callback only as a
            // trigger to register the logged-in user.
            callback.onSuccess("",0,"成功")
        }, 8000)
    }

    override fun registerPush(context: Context, pushId: String) {
        JPushInterface.setAlias(context, 0, pushId)
    }

    override fun unregisterPush(context: Context) {
        JPushInterface.deleteAlias(context, 1)
    }
}
