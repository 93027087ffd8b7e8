/*
 * View on top of BaseView with a success callback taking a nullable QualitySettingBean and a
 * separate error callback taking a non-null message string.
 */
package com.taldarex.wuye.sas.quality.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.sas.quality.bean.QualitySettingBean

interface QuerySettingView : BaseView {
    fun querySetting(data: QualitySettingBean?)
    fun querySettingError(data: String)
}
