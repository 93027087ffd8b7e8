/*
 * Shows each checkpoint as its name and location joined in one text view.
 */
package com.taldarex.wuye.sas.quality.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.sas.quality.bean.QualityCheckpoint

class QualityPointAdapter(layoutResId: Int) : BaseQuickAdapter<QualityCheckpoint, BaseViewHolder>(layoutResId) {

    var layoutId =layoutResId

    override fun convert(helper: BaseViewHolder, item: QualityCheckpoint) {
        val pointName :String?= item.pointName
        val pointLocation :String?= item.pointLocation
        // Name A and location B display as "A/B".
        helper.itemView.findViewById<TextView>(R.id.quality_detail_point_name).text="$pointName/$pointLocation"
    }


}
