/*
 * View that receives the loaded list of QualityCheckListData entries, on top of BaseView.
 */
package com.taldarex.wuye.sas.quality.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.sas.quality.bean.QualityCheckListData

interface QualityCheckListView : BaseView  {
    fun getQualityCheckList(it: List<QualityCheckListData>)
}
