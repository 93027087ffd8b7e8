/*
 * Declares the callback through which a presenter hands over loaded backlog items.
 */
package com.taldarex.wuye.V2.backlog.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.backlog.bean.BacklogBean

/**
 * 待办事项列表
 */
interface BacklogView : BaseView {

    fun setBacklogList(data: List<BacklogBean>)
}
