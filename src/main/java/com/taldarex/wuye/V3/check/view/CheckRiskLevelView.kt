/*
 * Callback that delivers the CheckRiskLevel list to the screen; the list itself may be null.
 */
package com.taldarex.wuye.V3.check.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.check.bean.CheckRiskLevel

/**
 * 描述 : 巡检问题风险等级的view
 */

interface CheckRiskLevelView : BaseView {

    fun getRiskLevelList(data:List<CheckRiskLevel>?)
}
