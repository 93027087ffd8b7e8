/*
 * Binds each OrderStatisticsStatus to a detail row, using its bg field as the image resource and
 * its num as text, for whatever list the BaseQuickAdapter is given.
 */
package com.taldarex.wuye.V3.orderstatistics.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.OrderStatisticsStatus

class OrderStatisticsDetailAdapter: BaseQuickAdapter<OrderStatisticsStatus, BaseViewHolder>(R.layout.item_order_statistics_detail_layout) {
    override fun convert(helper: BaseViewHolder, item: OrderStatisticsStatus) {
        val image = helper.getView<ImageView>(R.id.image)
        val numTV = helper.getView<TextView>(R.id.num_tv)
        image.setImageResource(item.bg)
        numTV.text = item.num.toString()
    }
}
