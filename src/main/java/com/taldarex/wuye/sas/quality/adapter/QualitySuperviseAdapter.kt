/*
 * Binds Supervise entries for the supervision list in project details, copying sender name, date,
 * level and suggestion into four text views.
 */
package com.taldarex.wuye.sas.quality.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.sas.quality.bean.Supervise

/*
项目明细里面的督办列表
 */
class QualitySuperviseAdapter(layout: Int):BaseQuickAdapter<Supervise,BaseViewHolder>(layout){
    override fun convert(helper: BaseViewHolder, item: Supervise) {
        // All four values are set as they are, with no formatting; a null value leaves that view
        // empty.
        helper.itemView.findViewById<TextView>(R.id.tv_quality_supervise_name).text = item.fromName
        helper.itemView.findViewById<TextView>(R.id.tv_quality_supervise_time).text = item.fromDate
        helper.itemView.findViewById<TextView>(R.id.tv_quality_supervise_level).text = item.level
        helper.itemView.findViewById<TextView>(R.id.tv_quality_supervise_suggestion).text = item.concent
    }
}
