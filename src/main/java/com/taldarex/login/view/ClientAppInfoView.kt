package com.taldarex.login.view

import com.taldarex.base.base.BaseView
import com.taldarex.base.bean.ClientAppInfo

/**
 * Callback a presenter uses to deliver loaded ClientAppInfo to the screen.
 */
interface ClientAppInfoView : BaseView {
    fun getClientAppInfo(data:ClientAppInfo)
}
