/*
 * Callback that delivers the materials overview statistics, which may be null, to its screen.
 */
package com.taldarex.wuye.V2.earlywarning.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.earlywarning.bean.MaterialsStatisticBean

//统计物资概览
interface MaterialsStatisticsView:BaseView {
    fun getStatisticMaterials(materialsBean: MaterialsStatisticBean?)
}
