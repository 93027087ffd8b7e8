/*
 * Extends BaseView with one method that takes a nullable MaterialRecordBean list, plus update and
 * delete methods that each take a non-null String.
 */
package com.taldarex.wuye.V2.works.work_order.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.works.work_order.bean.MaterialRecordBean

interface UpdateMaterialListView : BaseView{
    fun getBillMaterialList(data:List<MaterialRecordBean>?)
    fun updateMaterialList(data:String)
    fun deleteMaterialList(data:String)
}
