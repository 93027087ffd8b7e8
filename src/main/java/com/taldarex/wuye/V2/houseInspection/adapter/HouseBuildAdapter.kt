/*
 * Fills one building row per HouseInspectionHomeChildBean with its name, delivered count and total
 * house count, then sets a progress bar from the ratio of delivered to total houses through
 * putProgressData.
 */
package com.taldarex.wuye.V2.houseInspection.adapter

import android.widget.ProgressBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.Utils.ArithUtils
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionHomeChildBean

class HouseBuildAdapter(layout: Int) : BaseQuickAdapter<HouseInspectionHomeChildBean, BaseViewHolder>(layout) {


    override fun convert(helper: BaseViewHolder, item: HouseInspectionHomeChildBean) {
        val progressBar = helper.getView<ProgressBar>(R.id.progressBar)
        helper.setText(R.id.build_name_tv, item.resourceName)
        // The counts are turned into strings first, because setText with an Int would be read as a
        // string resource id.
        helper.setText(R.id.delivered_num_tv, item.deliverCount.toString())
        helper.setText(R.id.total_house_num_tv, item.houseCount.toString())
        putProgressData(progressBar, item.deliverCount, item.houseCount)
    }

    /**
     * If either count is zero or negative, the bar is set to 0 and the division is skipped, so a
     * zero total never reaches ArithUtils.div. toInt truncates the percentage, so 37.5 shows as
     * 37.
     */
    private fun putProgressData(progressBar: ProgressBar, deliveredCount: Int, all: Int) {
        if (deliveredCount > 0 && all > 0) {
            val percent = ArithUtils.mul(ArithUtils.div(deliveredCount, all), 100.0)
            progressBar.progress = percent.toInt()
        } else {
            progressBar.progress = 0
        }
    }
}
