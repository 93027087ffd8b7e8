/*
 * Binds one house-type item per row. It loads the type's image with Glide, falling back to a
 * default picture, and shows the name, the delivered count and the total count. It also fills a
 * progress bar with the delivered share as a whole-number percentage.
 */
package com.taldarex.wuye.V2.houseInspection.adapter

import android.widget.ImageView
import android.widget.ProgressBar

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.Utils.ArithUtils
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionHomeChildBean

class HouseTypeAdapter(layout: Int) : BaseQuickAdapter<HouseInspectionHomeChildBean, BaseViewHolder>(layout) {

    override fun convert(helper: BaseViewHolder, item: HouseInspectionHomeChildBean) {
        val progressBar = helper.getView<ProgressBar>(R.id.progressBar)
        helper.getView<ImageView>(R.id.house_type_icon).let {
            // The default mipmap is shown while loading and also whenever the path fails to load.
            Glide.with(mContext)
                    .load(item.filePath)
                    .placeholder(com.taldarex.wuye.R.mipmap.house_type_default)
                    .error(com.taldarex.wuye.R.mipmap.house_type_default)
                    .into(it)
        }
        helper.setText(com.taldarex.wuye.R.id.house_type_name_tv, item.resourceName)
        helper.setText(com.taldarex.wuye.R.id.delivered_num_tv, item.deliverCount.toString())
        helper.setText(com.taldarex.wuye.R.id.total_house_num_tv, item.houseCount.toString())
        putProgressData(progressBar, item.deliverCount, item.houseCount)
    }

    /**
     * The ratio from ArithUtils.div is scaled by 100 and cut to an Int by toInt, which drops any
     * fraction instead of rounding. A zero or negative count on either side sets 0 and skips the
     * division, so a type with no houses never divides by zero.
     */
    private fun putProgressData(progressBar: ProgressBar, deliveredCount: Int, all: Int) {
        if (deliveredCount > 0 && all > 0) {
            progressBar.progress = ArithUtils.mul(ArithUtils.div(deliveredCount, all), 100.0).toInt()
        } else {
            progressBar.progress = 0
        }
    }
}
