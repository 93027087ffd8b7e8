package com.taldarex.wuye.V2.main.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.main.bean.ExpireRemind

interface ExpireRemindView : BaseView {
    fun sendMessage(data: ExpireRemind) //催办成功
}
