package com.taldarex.login.view

import com.taldarex.base.base.BaseView

/**
 * Callback through which registration hands its string result to the screen.
 */
interface RegisterView : BaseView {
    fun registerResult(data: String)
}
