/*
 * View that receives the nullable string result of updating finished rectify data, on top of
 * BaseView.
 */
package com.taldarex.wuye.sas.quality.view

import com.taldarex.base.base.BaseView

interface UpdateQualityRectifyView : BaseView{
    fun updateFinishRectifyData(data: String?)
}
