/*
 * Fills one row per project with name, total, completed and uncompleted counts, plus completion,
 * satisfaction and visit rates. The rates arrive as ready-made strings and are shown unchanged.
 * Counts are interpolated from nullable Ints, so a missing count shows as "null" instead of a
 * blank or zero.
 */
package com.taldarex.wuye.hswg.order_statistics.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.hswg.order_statistics.bean.StatisticsByProjectBean

class OrderProjectStatisticsAdapter(layoutResId: Int) : BaseQuickAdapter<StatisticsByProjectBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: StatisticsByProjectBean) {
        helper.setText(R.id.project_name_tv, item.projectName)

        helper.setText(com.taldarex.wuye.R.id.total_num_tv, "${item.total}")
        helper.setText(com.taldarex.wuye.R.id.complete_rate_tv, item.completeRate)
        helper.setText(com.taldarex.wuye.R.id.complete_num_tv, "${item.completeCount}")
        helper.setText(com.taldarex.wuye.R.id.uncomplete_count_tv, "${item.unCompleteCount}")
        helper.setText(com.taldarex.wuye.R.id.satisfaction_rate_tv, item.satisfactionRate)
        helper.setText(com.taldarex.wuye.R.id.visit_rate_tv,item.visitRate)

    }
}
