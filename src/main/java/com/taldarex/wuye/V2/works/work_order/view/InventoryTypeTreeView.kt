/*
 * Extends BaseView with one method that receives a possibly null list of InventoryTypeBean.
 */
package com.taldarex.wuye.V2.works.work_order.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.works.work_order.bean.InventoryTypeBean

interface InventoryTypeTreeView : BaseView {
    fun getInventoryTypeTree(data:List<InventoryTypeBean>?)
}
