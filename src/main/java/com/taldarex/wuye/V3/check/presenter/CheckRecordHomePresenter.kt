/*
 * Holds state for the check record home screen: three status labels, titles copied from them in
 * the same order, and the selected project, null until set.
 */
package com.taldarex.wuye.V3.check.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.V3.check.model.CheckRecordModel

class CheckRecordHomePresenter : BasePresenter<CheckRecordModel,BaseView>(){

    val statusList = mutableListOf<String>("待检查","检查中","已完成")
    val titles = mutableListOf<String>(statusList[0],statusList[1],statusList[2])
    var currProject : HouseTreeBean? = null
}
