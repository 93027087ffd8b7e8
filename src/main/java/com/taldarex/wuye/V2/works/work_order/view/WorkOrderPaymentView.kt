/*
 * Extends WorkOrderFeeView, so implementers must also provide amountOnFeeItem. It adds two methods
 * taking a WorkOrderPayment, one of which also takes a result string.
 */
package com.taldarex.wuye.V2.works.work_order.view

import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPayment

interface WorkOrderPaymentView : WorkOrderFeeView {


    /**
     * 生成支付订单请求
     */
    fun createOrder(data: WorkOrderPayment)

    /**
     *
     * 后台生成支付url
     */
    fun createCommonPayUrl(result:String,data: WorkOrderPayment)
}
