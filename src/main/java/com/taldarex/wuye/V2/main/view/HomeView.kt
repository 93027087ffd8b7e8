package com.taldarex.wuye.V2.main.view

import com.taldarex.base.base.BaseView
import com.taldarex.login.bean.MenusBean
import com.taldarex.wuye.V2.main.bean.UserPageBean
import com.taldarex.wuye.V2.notify.bean.NotifyListBean

interface HomeView : BaseView {
    fun setMessCountByUserId(data: Int)
    fun setUserPageList(data: MutableList<UserPageBean>?)
    fun setNotifyListView(data: List<NotifyListBean>?)
    fun nodeCounts(count : String, nodeType: String)
    fun nodeQuantityEnd()
    fun getCommonlyUsedModules(data: List<MenusBean>)
}
