/*
 * Callback through which WorkBenchPresenter delivers the workbench list, which may be null.
 */
package com.taldarex.wuye.V2.workBench.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.main.bean.UserPageListBean

interface WorkBenchView:BaseView{
    fun setWorkBnchList(data: List<UserPageListBean>?)
}
