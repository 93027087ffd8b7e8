/*
 * Renders each query statistics entry as a tile whose label, background and icon all come from the
 * item itself.
 */
package com.taldarex.wuye.V2.earlywarning.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.earlywarning.bean.QueryStatisticsBean

class QueryStatisticsAdapter(layout: Int): BaseQuickAdapter<QueryStatisticsBean, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: QueryStatisticsBean) {

        val item_layout = helper.itemView
        var name_tv = item_layout.findViewById<TextView>(R.id.name_tv)
        name_tv.text = item.name
        val bg_layout = item_layout.findViewById<LinearLayout>(R.id.bg_layout)
        // bg and icon are used as drawable resource ids, so each item must carry ids that exist in
        // this app's resources.
        bg_layout.setBackgroundResource(item.bg)
        val icon_img = item_layout.findViewById<ImageView>(R.id.icon_img)
        icon_img.setImageResource(item.icon)
    }
}
