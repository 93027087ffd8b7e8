/*
 * View callback receiving one EquipStandard holding an equipment standard's task details.
 */
package com.taldarex.wuye.MaintainWork.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.MaintainWork.bean.EquipStandard

/**
 * @description: 设备标准接口需要返回的view
 */
interface EquipStandardView : BaseView {

    fun getEquipStandard(standard: EquipStandard)
}
