package com.taldarex.wuye.V2.main.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.main.bean.FindReminderLogBean

interface FindReminderLogView : BaseView {
    fun showUpdateTip(list: MutableList<FindReminderLogBean>?)
}
