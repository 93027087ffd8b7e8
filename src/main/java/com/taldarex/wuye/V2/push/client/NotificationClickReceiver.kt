/*
 * Handles a tapped push notification by opening the screen for its message and then clearing the
 * launcher badge count.
 */
package com.taldarex.wuye.V2.push.client

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import cn.jpush.android.api.JPushInterface

import com.taldarex.base.bean.PushContentData

/**
 * 通知点击BroadcastReceiver
 **/
class NotificationClickReceiver : BroadcastReceiver() {

    private val TAG: String = "NotificationClick"

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {

        // Broadcasts without the message extra are ignored, so the badge is also left unchanged.
        if (!intent.hasExtra("pushMessage")) {
            return
        }

        // The extra must hold a PushContentData, because any other type makes this cast throw.
        val msg = intent.getSerializableExtra("pushMessage") as PushContentData
        PushMessageHandler().showPushMessageActivity(context, msg)

//        桌面上的角标取消
        JPushInterface.setBadgeNumber(context, 0)
    }
}
