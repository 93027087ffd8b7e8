/*
 * Extends BaseView with two methods. One takes a nullable InventoryTotalPrice plus a quantity
 * string that defaults to empty when omitted, and the other takes a nullable PricingMannerBean.
 */
package com.taldarex.wuye.V2.works.work_order.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.works.work_order.bean.InventoryTotalPrice
import com.taldarex.wuye.V2.works.work_order.bean.PricingMannerBean

/**
 * 价格试算接口
 *
 */
interface MoneyCalculateView : BaseView {
    fun moneyCalculate(data: InventoryTotalPrice?,quantity: String = "")
    fun getPricingManner(data:PricingMannerBean?)
}
