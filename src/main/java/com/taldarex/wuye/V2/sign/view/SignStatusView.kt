/*
 * Declares a BaseView callback that receives a boolean sign-in status.
 */
package com.taldarex.wuye.V2.sign.view

import com.taldarex.base.base.BaseView

interface SignStatusView : BaseView {
    fun getSignInStatus(data:Boolean)
}
