/*
 * Callback that hands the supplies screen a nullable list of materials.
 */
package com.taldarex.wuye.V2.earlywarning.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.earlywarning.bean.MaterialsBean

//查看物资列表
interface CheckSuppliesView:BaseView {
    fun getMaterials(t: List<MaterialsBean>?)
}
