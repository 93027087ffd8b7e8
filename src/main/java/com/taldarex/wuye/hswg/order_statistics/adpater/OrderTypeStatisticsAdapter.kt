/*
 * Fills one row per work type with the type's name, total, completion rate and processing,
 * not-yet-started and completed counts. The name joins the parent and second-level type names with
 * a hyphen, and drops the hyphen when there is no second-level name. Nullable counts are shown
 * through string interpolation.
 */
package com.taldarex.wuye.hswg.order_statistics.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.hswg.order_statistics.bean.StatisticsByTypeBean

class OrderTypeStatisticsAdapter(layoutResId: Int) : BaseQuickAdapter<StatisticsByTypeBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: StatisticsByTypeBean) {
        // For example, parent "A" with second name "B" shows "A-B". If the second name is null,
        // empty or only whitespace, the row shows just "A".
        helper.setText(R.id.name_tv,
                if (item.workTypeSecondName.isNullOrBlank()) item.workTypeParentName
                else "${item.workTypeParentName}-${item.workTypeSecondName}")

        helper.setText(com.taldarex.wuye.R.id.total_num_tv, "${item.total}")
        helper.setText(com.taldarex.wuye.R.id.complete_rate_tv, item.completeRate)
        helper.setText(com.taldarex.wuye.R.id.processing_count_tv, "${item.processingCount}")
        helper.setText(com.taldarex.wuye.R.id.prepare_begin_count_tv, "${item.prepareBeginCount}")
        helper.setText(com.taldarex.wuye.R.id.complete_count_tv, "${item.completeCount}")

    }
}
