/*
 * Fills each event statistics row with a sequence number, the event name, the building name and
 * the alarm time. Each TextView is looked up directly in the item view.
 */
package com.taldarex.wuye.V2.earlywarning.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.earlywarning.bean.EventStatisticBean

class EventStatisticsAdapter(layout: Int): BaseQuickAdapter<EventStatisticBean, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: EventStatisticBean) {
        val item_layout = helper.itemView
        var num_tv = item_layout.findViewById<TextView>(R.id.num_tv)
        // The holder's adapter position is used as the row number. With no header views, the first
        // row shows 0, not 1.
        num_tv.setText(helper.getAdapterPosition().toString())
        var type_name_tv = item_layout.findViewById<TextView>(R.id.type_name_tv)
        type_name_tv.setText(item.eventName)
        var build_name_tv = item_layout.findViewById<TextView>(R.id.build_name_tv)
        build_name_tv.setText(item.buildName)
        var time_tv = item_layout.findViewById<TextView>(R.id.time_tv)
        time_tv.setText(item.alarmDt)
    }

}
