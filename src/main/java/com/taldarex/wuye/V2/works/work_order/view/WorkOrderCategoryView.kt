/*
 * Extends BaseView with one method that receives a possibly null list of WorkTypeParentBean.
 */
package com.taldarex.wuye.V2.works.work_order.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeParentBean

interface WorkOrderCategoryView : BaseView {
    fun queryWorkTypeParentForQuery(data: List<WorkTypeParentBean>?)
}
