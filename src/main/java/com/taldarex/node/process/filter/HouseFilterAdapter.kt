/*
 * Binds each HouseTree to a row that shows its name. The row is styled blue on the highlighted
 * background when the item's checked flag is set, and grey otherwise. Both the filter strip and
 * the popup grid use it.
 */
package com.taldarex.node.process.filter

import androidx.core.app.ActivityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R
import com.taldarex.node.process.bean.HouseTree

class HouseFilterAdapter(layout: Int) : BaseQuickAdapter<HouseTree, BaseViewHolder>(layout) {
    override fun convert(viewHolder: BaseViewHolder, item: HouseTree) {
        viewHolder.setText(R.id.name_tv, item.name)
        itemChecked(item.checked, viewHolder)
    }

    /**
     * The style depends only on the flag passed in. A row changes its look only after the item's
     * checked value changes and the row is bound again, for example through notifyDataSetChanged.
     */
    fun itemChecked(checked: Boolean, viewHolder: BaseViewHolder) {
        if (checked) {
            viewHolder.setTextColor(R.id.name_tv, ActivityCompat.getColor(mContext, R.color.color_178FFE))
            viewHolder.setBackgroundRes(R.id.name_tv, R.drawable.house_filter_bg)
        } else {
            viewHolder.setTextColor(R.id.name_tv, ActivityCompat.getColor(mContext, R.color.color_666666))
            viewHolder.setBackgroundRes(R.id.name_tv, R.drawable.house_filter_gray_bg)
        }
    }
}
