/*
 * View that receives the list of QualityProjectData beans to show, on top of BaseView.
 */
package com.taldarex.wuye.sas.quality.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.sas.quality.bean.QualityProjectData

interface QualityDataView : BaseView {
    fun getQualityDownBean(beans: List<QualityProjectData>)
}
