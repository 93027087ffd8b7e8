package com.taldarex.base.Interface

import android.app.Activity
import android.content.Context

/**
 * Contract for a face SDK: initialise it first, then collect a face, read the image as a Base64
 * string, and release it when done.
 */
interface IFaceSDK {
    /**
     *
     * SDK初始化
     * @param context
     * @param listener
     */
    fun initFaceSDK(context: Context, listener: IFaceSDKListener): Unit

    /**
     *
     * 采集人脸
     * @param isActionLive 动作活体
     */
    fun collectFace(activity: Activity, isActionLive: Boolean/*动作活体标记 true：动作活体，false：普通采集*/, requestCode: Int, isRegister: Boolean): Unit

    /**
     *
     * 获取图片Base64
     */
    fun getFaceBitmap(): String

    /**
     *
     * 释放SDK
     */
    fun release(): Unit
}
