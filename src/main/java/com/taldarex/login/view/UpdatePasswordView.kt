package com.taldarex.login.view

import com.taldarex.base.base.BaseView

/**
 * Callback through which a password change hands its string result to the screen.
 */
interface UpdatePasswordView : BaseView {
    fun updatePasswordResult(data: String)
}
