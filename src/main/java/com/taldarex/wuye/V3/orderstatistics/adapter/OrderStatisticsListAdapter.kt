/*
 * Binds OrderStatisticsStatus items to list rows. Each row's background and icon follow the item's
 * status string, while the label shows that status passed through I18Utils and the count shows
 * num.
 */
package com.taldarex.wuye.V3.orderstatistics.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.OrderStatisticsStatus

class OrderStatisticsListAdapter: BaseQuickAdapter<OrderStatisticsStatus, BaseViewHolder>(R.layout.item_order_statistics_list_layout) {
    override fun convert(helper: BaseViewHolder, item: OrderStatisticsStatus) {
        val image = helper.getView<ImageView>(R.id.status_icon)
        val nameTV = helper.getView<TextView>(R.id.name_tv)
        val numTV = helper.getView<TextView>(R.id.num_tv)
        // The match is on the raw status before translation: "未完成" and "不及时" get the unfinished
        // background and icon, "已完成" and "及时" get the finished ones, and any other value keeps the
        // unfinished background with the icon hidden; every branch sets visibility, so a recycled
        // row never keeps a stale icon.
        when (item.status) {
            "未完成", "不及时" -> {
                helper.itemView.setBackgroundResource(R.drawable.shape_unfinished_bg)
                image.visibility = View.VISIBLE
                image.setImageResource(R.mipmap.unfinished_icon)
            }
            "已完成","及时" -> {
                helper.itemView.setBackgroundResource(R.drawable.shape_finished_bg)
                image.visibility = View.VISIBLE
                image.setImageResource(R.mipmap.finished_icon)
            }
            else -> {
                helper.itemView.setBackgroundResource(R.drawable.shape_unfinished_bg)
                image.visibility = View.GONE
            }
        }
        nameTV.text = I18Utils.chineseToOther(item.status)
        numTV.text = item.num.toString()
    }
}
