/*
 * Callback receiving work-order and equipment status counts as one MaintainNum.
 */
package com.taldarex.wuye.MaintainWork.view

import com.taldarex.wuye.MaintainWork.bean.MaintainNum

/**
 * @description: 各个工单及状态数量接口需要返回的view
 */
interface EquipAndOrderNumView {

    fun queryNum(bean: MaintainNum)
}
