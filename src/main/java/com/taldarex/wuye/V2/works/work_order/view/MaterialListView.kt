/*
 * Extends BaseView with one method that receives a non-null PagingBean of InventoryDocBean rather
 * than a plain list.
 */
package com.taldarex.wuye.V2.works.work_order.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.works.work_order.bean.InventoryDocBean

interface  MaterialListView:BaseView{
    fun pageOnStockOut(data:PagingBean<InventoryDocBean>)
}
