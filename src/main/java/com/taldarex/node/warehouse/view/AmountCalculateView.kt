/*
 * View contract whose amountCalculate callback receives one AmountCalculateResult, besides the
 * BaseView methods.
 */
package com.taldarex.node.warehouse.view

import com.taldarex.base.base.BaseView
import com.taldarex.node.warehouse.bean.AmountCalculateResult

interface AmountCalculateView:BaseView {
    fun amountCalculate(data: AmountCalculateResult)
}
