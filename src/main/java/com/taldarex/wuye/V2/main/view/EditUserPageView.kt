package com.taldarex.wuye.V2.main.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.main.bean.UserPageListBean

interface EditUserPageView : BaseView {
    fun saveUserPage() //保存成功
    fun setAllUserPageList(data: List<UserPageListBean>)
}
