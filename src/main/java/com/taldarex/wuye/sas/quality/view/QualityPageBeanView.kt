/*
 * View that receives one non-null QualityPageBean of page data, on top of BaseView.
 */
package com.taldarex.wuye.sas.quality.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.sas.quality.bean.QualityPageBean

interface QualityPageBeanView : BaseView {
    fun getPageData(bean: QualityPageBean)
}
