/*
 * Receives initPush's outcome, success or failure, each with data, code and message.
 */
package com.taldarex.wuye.V2.push.client

interface PushOperateCallBack {
    /**
     * succ
     */
    fun onSuccess(data: Any?, code: Int, msg: String?)

    /**
     * fail
     */
    fun onFail(data: Any?, code: Int, msg: String?)
}
