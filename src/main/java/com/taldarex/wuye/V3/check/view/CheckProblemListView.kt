/*
 * Callback that receives one PagingBean page of CheckProblemItem entries for the screen listing
 * problems.
 */
package com.taldarex.wuye.V3.check.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.check.bean.CheckProblemItem

/**
 * 描述 : 查询或具体巡检内容的问题列表 view
 */

interface CheckProblemListView :BaseView{

    fun getCheckProblemList(data:PagingBean<CheckProblemItem>)
}
