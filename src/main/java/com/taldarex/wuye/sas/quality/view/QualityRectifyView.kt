/*
 * View that receives the mutable list of DictionaryType entries, on top of BaseView.
 */
package com.taldarex.wuye.sas.quality.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.sas.quality.bean.DictionaryType

interface QualityRectifyView : BaseView {
    fun getDictionaryList(it: MutableList<DictionaryType>)
}
