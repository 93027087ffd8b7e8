/*
 * Fills one row per receiver with name, total, completion rate and the processing, not-yet-started
 * and completed counts. Nullable strings go straight to setText. Int counts are turned into text
 * by interpolation, so a null count shows as the text "null".
 */
package com.taldarex.wuye.hswg.order_statistics.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.hswg.order_statistics.bean.StatisticsByPersonBean

class OrderPersonStatisticsAdapter(layoutResId: Int) : BaseQuickAdapter<StatisticsByPersonBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: StatisticsByPersonBean) {
        helper.setText(R.id.name_tv, item.receiverName)

        helper.setText(com.taldarex.wuye.R.id.total_num_tv, "${item.total}")
        helper.setText(com.taldarex.wuye.R.id.complete_rate_tv, item.completeRate)
        helper.setText(com.taldarex.wuye.R.id.processing_count_tv, "${item.processingCount}")
        helper.setText(com.taldarex.wuye.R.id.prepare_begin_count_tv, "${item.prepareBeginCount}")
        helper.setText(com.taldarex.wuye.R.id.complete_count_tv, "${item.completeCount}")

    }
}
