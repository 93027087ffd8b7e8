/*
 * Extends BaseView with one method that receives a possibly null list of FindByBillIdBean.
 */
package com.taldarex.wuye.V2.works.work_order.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.works.work_order.activity.v1.bean.FindByBillIdBean

interface FindBillInfoView : BaseView{
    fun findByBillId(data:List<FindByBillIdBean>?)
}
