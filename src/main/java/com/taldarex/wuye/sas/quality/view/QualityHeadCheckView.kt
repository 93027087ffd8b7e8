/*
 * View on top of BaseView with two callbacks: one takes a paged batch of unfinished
 * QualityCheckData, the other the nullable string result of jieDan.
 */
package com.taldarex.wuye.sas.quality.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.sas.quality.bean.QualityCheckData

interface QualityHeadCheckView : BaseView {
    fun unFinishCheckData(bean: PagingBean<QualityCheckData>)
    fun jieDan(data: String?)
}
