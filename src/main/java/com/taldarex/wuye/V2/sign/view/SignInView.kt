/*
 * Declares a BaseView callback taking nullable data and a sign-in string.
 */
package com.taldarex.wuye.V2.sign.view

import com.taldarex.base.base.BaseView

interface SignInView : BaseView {
    fun signIn(
        data: String?,
        signInStr: String
    )
}
