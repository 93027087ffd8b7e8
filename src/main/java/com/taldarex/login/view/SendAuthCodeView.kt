package com.taldarex.login.view

import com.taldarex.base.base.BaseView

/**
 * Callbacks for sending an auth code: a string on success, a Throwable on error.
 */
interface SendAuthCodeView : BaseView {
    fun sendAuthCodeResult(data: String)

    fun sendAuthCodeError(err: Throwable)
}
