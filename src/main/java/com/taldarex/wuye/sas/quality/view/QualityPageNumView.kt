/*
 * View that receives a non-null QualityPageNum, on top of BaseView.
 */
package com.taldarex.wuye.sas.quality.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.sas.quality.bean.QualityPageNum

interface QualityPageNumView : BaseView {
    fun qualityPageNum(data: QualityPageNum)
}
