/*
 * Extends BaseView with one method that receives a non-null AmountOnFeeItem; WorkOrderPaymentView
 * builds on this contract.
 */
package com.taldarex.wuye.V2.works.work_order.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.works.work_order.bean.AmountOnFeeItem

interface WorkOrderFeeView : BaseView {

    /**
     * 费用项目金额统计
     */
    fun amountOnFeeItem(data: AmountOnFeeItem)
}
