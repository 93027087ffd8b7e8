/*
 * View with two callbacks, a nullable TransferReinforceBean list and a nullable string result of
 * dealing with one; implementations must handle both nulls.
 */
package com.taldarex.wuye.MaintainWork.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.MaintainWork.bean.TransferReinforceBean

/**
 *@description 转理强制完成view层
 */
interface TransferReinforceView :BaseView{
    fun getRanTraList(mdata: List<TransferReinforceBean>?)
    fun dealRanTra(result: String?)
}
