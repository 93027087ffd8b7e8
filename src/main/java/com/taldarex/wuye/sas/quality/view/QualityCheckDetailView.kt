/*
 * View that receives one non-null QualityCheckDetailBean with check details, on top of BaseView.
 */
package com.taldarex.wuye.sas.quality.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.sas.quality.bean.QualityCheckDetailBean

interface QualityCheckDetailView : BaseView {
    fun getCheckDetails(details: QualityCheckDetailBean)
}
