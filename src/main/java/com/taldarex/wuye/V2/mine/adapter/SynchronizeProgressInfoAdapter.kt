/*
 * Shows one synchronisation progress message per row, coloured by whether it reports a failure.
 */
package com.taldarex.wuye.V2.mine.adapter

import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R

class SynchronizeProgressInfoAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_synchronize_progress_info_layout) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<TextView>(R.id.progress_tv).let {
            it.text = item
            // Any line containing 失败 (failure) gets color_ff755e; every other line sets
            // color_ff333333, which also resets a recycled view.
            if (item.contains("失败")) {
                it.setTextColor(ActivityCompat.getColor(mContext, R.color.color_ff755e))
            } else {
                it.setTextColor(ActivityCompat.getColor(mContext, R.color.color_ff333333))
            }
        }
    }
}
