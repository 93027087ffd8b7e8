/*
 * Callback pair for a quality change screen: one gets a nullable QualityAbarbeitung, the other a
 * non-null AbarbeitungAndTime; unlike most views here it does not extend BaseView.
 */
package com.taldarex.wuye.sas.quality.view

import com.taldarex.wuye.sas.quality.bean.AbarbeitungAndTime
import com.taldarex.wuye.sas.quality.bean.QualityAbarbeitung

interface QualityChangeDetail {
    fun getQualityChangeDetail(bean: QualityAbarbeitung?)
    fun getZipBean(zipBean: AbarbeitungAndTime)
}
