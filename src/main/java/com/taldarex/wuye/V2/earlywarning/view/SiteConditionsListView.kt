/*
 * Callback that delivers a nullable list of site condition entries to its screen.
 */
package com.taldarex.wuye.V2.earlywarning.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.earlywarning.bean.SiteConditionListBean

interface SiteConditionsListView : BaseView {
    fun getAlarmInfo(result: List<SiteConditionListBean>?)
}
