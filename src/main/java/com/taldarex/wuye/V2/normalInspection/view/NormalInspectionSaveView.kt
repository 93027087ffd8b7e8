/*
 * Declares callbacks for an updated address string and a list of boolean save results.
 */
package com.taldarex.wuye.V2.normalInspection.view

import com.taldarex.base.base.BaseView

interface NormalInspectionSaveView : BaseView {

    fun resetLocation(address: String)

    fun saveResult(data: List<Boolean>)
}
