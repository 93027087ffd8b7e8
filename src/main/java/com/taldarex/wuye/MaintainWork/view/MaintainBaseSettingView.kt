/*
 * View callback receiving the maintenance base configuration as one MaintainBaseSettingBean.
 */
package com.taldarex.wuye.MaintainWork.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.MaintainWork.bean.MaintainBaseSettingBean

/**
 *@description 工单基础配置view层
 */
interface MaintainBaseSettingView : BaseView {
    fun getBaseSetting(data: MaintainBaseSettingBean)
}
