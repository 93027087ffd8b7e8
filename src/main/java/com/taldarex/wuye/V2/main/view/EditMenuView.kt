package com.taldarex.wuye.V2.main.view

import com.taldarex.base.base.BaseView

interface EditMenuView : BaseView {
    //设置常用功能
    fun saveCommonlyUsedModules(data: String)
}
