/*
 * Binds each MonthStaticsBean row of a month statistics list to two text views, setting the number
 * and name text and colouring each from the bean's own colour string.
 */
package com.taldarex.wuye.V2.attendance.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.attendance.bean.MonthStaticsBean

class MonthStaticsAdapter(layoutResId: Int) :
    BaseQuickAdapter<MonthStaticsBean,BaseViewHolder>(layoutResId){
    override fun convert(holder: BaseViewHolder, bean: MonthStaticsBean) {
     holder.getView<TextView>(R.id.tv_num).text = bean.num
        // Color.parseColor throws IllegalArgumentException unless numColor and nameColor are forms
        // such as #RRGGBB or a known colour name.
        holder.getView<TextView>(R.id.tv_num).setTextColor(Color.parseColor(bean.numColor))
        holder.getView<TextView>(R.id.tv_name).text = bean.name
        holder.getView<TextView>(R.id.tv_name).setTextColor(Color.parseColor(bean.nameColor))

    }
}
