package com.taldarex.login.view

import com.taldarex.base.base.BaseView
import com.taldarex.login.bean.LoginInfoBean
import com.taldarex.login.bean.ZTLoginInfoBean

/**
 * Screen callbacks for login results: one receives LoginInfoBean, one receives ZTLoginInfoBean,
 * and setUserView receives a string.
 */
interface LoginView : BaseView {
    /**
     *智镜登录
     * */
    fun loginResult(data: LoginInfoBean)

    /**
     * 智镜User登陆
     */
    fun loginZTResult(data: ZTLoginInfoBean)

    fun setUserView(data: String)
}
