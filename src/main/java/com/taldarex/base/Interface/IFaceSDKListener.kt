package com.taldarex.base.Interface

/**
 * Callback for initFaceSDK; result is false when the SDK failed to initialise.
 */
interface IFaceSDKListener {
    /**
     *
     * 初始化完成
     * @param result 初始化结果
     */
    fun initFaceSDK(result: Boolean): Unit
}
