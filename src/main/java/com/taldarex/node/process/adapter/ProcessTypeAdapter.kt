/*
 * Binds a process type row whose look follows item.checked: a checked row gets blue text, a tinted
 * background and a visible tag line, an unchecked one grey text, a white background and a hidden
 * line.
 */
package com.taldarex.node.process.adapter

import android.graphics.Color
import androidx.core.app.ActivityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R
import com.taldarex.node.process.bean.ProcessType

class ProcessTypeAdapter(layout: Int) : BaseQuickAdapter<ProcessType, BaseViewHolder>(layout) {
    /**
     * Parsed once as #AARRGGBB, so the leading 10 is a low alpha and the blue shows only as a
     * faint tint.
     */
    private val checkedBg = Color.parseColor("#10178FFE")

    override fun convert(viewHolder: BaseViewHolder, item: ProcessType) {
        viewHolder.setText(R.id.process_name_tv,item.typeName)
        if(item.checked) {
            viewHolder.setTextColor(R.id.process_name_tv,ActivityCompat.getColor(mContext, R.color.color_178FFE))
            viewHolder.setBackgroundColor(R.id.item_bg, checkedBg)
            viewHolder.setVisible(R.id.tag_line,true)
        } else {
            viewHolder.setTextColor(R.id.process_name_tv, ActivityCompat.getColor(mContext, R.color.color_999999))
            viewHolder.setBackgroundColor(R.id.item_bg,ActivityCompat.getColor(mContext, R.color.white))
            viewHolder.setVisible(R.id.tag_line,false)
        }
    }
}
