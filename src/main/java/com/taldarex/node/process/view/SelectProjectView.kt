package com.taldarex.node.process.view

import com.taldarex.base.base.BaseView
import com.taldarex.node.process.bean.SelectProjectBean

/**
 * Receives the projects the user may pick from; data may be null.
 */
interface SelectProjectView : BaseView{

    fun getProjectList(data: MutableList<SelectProjectBean>?)

}
