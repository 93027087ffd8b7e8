/*
 * View callback, on top of BaseView, that receives the mutable list of CheckPageDetail items
 * loaded for display.
 */
package com.taldarex.wuye.sas.quality.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.sas.quality.bean.CheckPageDetail

interface CheckPackageDetail : BaseView {
    fun getDetails(datas: MutableList<CheckPageDetail>)
}
