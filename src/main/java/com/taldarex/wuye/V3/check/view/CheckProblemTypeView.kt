/*
 * Callback that hands the list of CheckProblemType entries to the screen showing them.
 */
package com.taldarex.wuye.V3.check.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.check.bean.CheckProblemType

/**
 * 描述 : 巡检问题分类的view
 */

interface CheckProblemTypeView : BaseView {

    fun getProblemTypeList(data:List<CheckProblemType>)
}
