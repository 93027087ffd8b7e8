/*
 * Declares callbacks that receive a nullable list of inspection details and an upload result
 * string.
 */
package com.taldarex.wuye.V2.normalInspection.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail

interface UploadInspectionView : BaseView {
    fun loadOverdueBill(data: List<NormalInspectionDetail>?)
    fun uploadInspectionResult(result:String)
}
