/*
 * Shows one fee item per row with its accrued, collected and uncollected amounts. Collected is
 * derived as accrued minus uncollected, and the divider below the last row is hidden.
 */
package com.taldarex.wuye.V2.works.work_order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.ArithUtils
import com.taldarex.wuye.Utils.MoneyUtil
import com.taldarex.wuye.V2.works.work_order.bean.FeeItemDetail

class FeeItemListAdapter : BaseQuickAdapter<FeeItemDetail, BaseViewHolder> {
    constructor(layout: Int) : super(layout)

    override fun convert(viewHolder: BaseViewHolder, item: FeeItemDetail) {

        viewHolder.setText(R.id.fee_name_tv, item.feeItemName)

        // Null amounts count as 0, so accrued 100.0 with uncollected 30.5 gives collected 69.5,
        // and a null uncollected shows the whole accrued amount as collected.
        var price = item.accrued ?: 0.0
        var uncollected = item.uncollected ?: 0.0
        var collected = ArithUtils.sub(price, uncollected)

        viewHolder.setText(R.id.accrued_tv, MoneyUtil.round(price))
        viewHolder.setText(R.id.collected_tv, MoneyUtil.round(collected))
        viewHolder.setText(R.id.uncollected_tv, MoneyUtil.round(uncollected))

        if (viewHolder.absoluteAdapterPosition == data.size - 1) {
            viewHolder.setVisible(R.id.line_view, false)
        } else viewHolder.setVisible(R.id.line_view, true)
    }

}
