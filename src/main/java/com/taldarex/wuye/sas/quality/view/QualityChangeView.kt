/*
 * View that receives a single non-null QualityChangeBean, on top of BaseView.
 */
package com.taldarex.wuye.sas.quality.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.sas.quality.bean.QualityChangeBean

interface QualityChangeView : BaseView {
    fun getBean(bean: QualityChangeBean)

}
