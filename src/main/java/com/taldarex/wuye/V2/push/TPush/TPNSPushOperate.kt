/*
 * Implements PushOperate on Tencent TPNS. initPush registers the device and forwards the SDK's
 * success or failure to the caller. After that, registerPush binds the user id as an account and
 * unregisterPush removes the device registration, and both ignore the SDK's result.
 */
package com.taldarex.wuye.V2.push.TPush

import android.content.Context

import com.taldarex.wuye.V2.push.client.PushOperate
import com.taldarex.wuye.V2.push.client.PushOperateCallBack
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager

/**
 * @description 腾讯云 推送的实现
 */
class TPNSPushOperate : PushOperate {

    companion object {
        private const val TAG = "TPushOperate"
    }

    /**
     * There is no consent step before initialization, so all setup happens in initPush.
     */
    override fun preInit(context: Context) {
    }

    override fun initPush(context: Context, callback: PushOperateCallBack) {
        XGPushConfig.enableDebug(context, false)
        // The callback fires only when the SDK answers, so the caller's registration waits for
        // real success.
        XGPushManager.registerPush(context, object : XGIOperateCallback {
            override fun onSuccess(data: Any, flag: Int) {
                callback.onSuccess(data, flag, "成功")
            }

            override fun onFail(data: Any, errCode: Int, msg: String) {
                callback.onFail(data, errCode, msg)
            }
        })
    }

    override fun registerPush(context: Context, pushId: String) {
        val accountInfos: MutableList<XGPushManager.AccountInfo> = mutableListOf()
        // The id is stored as an account of type UNKNOWN, so the SDK does not treat it as a phone
        // number or email.
        val infoUnknown =
            XGPushManager.AccountInfo(
                XGPushManager.AccountType.UNKNOWN.value,
                pushId
            )
        accountInfos.add(infoUnknown)
        // Upsert adds the account or replaces one of the same type, so calling again with a new id
        // rebinds the device.
        XGPushManager.upsertAccounts(
            context, accountInfos,
            object : XGIOperateCallback {
                override fun onSuccess(data: Any, flag: Int) {
                }

                override fun onFail(data: Any, errCode: Int, msg: String) {
                }
            })
    }

    override fun unregisterPush(context: Context) {
        // The callbacks are empty, so a failed unregister is silent and not retried.
        XGPushManager.unregisterPush(
            context,
            object : XGIOperateCallback {
                override fun onSuccess(data: Any, flag: Int) {
                }

                override fun onFail(data: Any, errCode: Int, msg: String) {
                }
            })
    }
}
