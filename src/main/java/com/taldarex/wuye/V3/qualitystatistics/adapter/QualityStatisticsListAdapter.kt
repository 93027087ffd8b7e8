/*
 * Binds quality statistics rows into list items, showing counts, finish rate and grade, with empty
 * text or zero in place of nulls. Rectified and not-rectified counts are filled in only when the
 * adapter uses the child statistics layout.
 */
package com.taldarex.wuye.V3.qualitystatistics.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.qualitystatistics.bean.QualityStatisticsBean

class QualityStatisticsListAdapter(layoutResId: Int) :
    BaseQuickAdapter<QualityStatisticsBean, BaseViewHolder>(layoutResId) {

    /**
     * True only for the child statistics layout; it is fixed once from the constructor's layout
     * id.
     */
    val type = layoutResId == R.layout.item_quality_child_statistics_layout

    override fun convert(
        helper: BaseViewHolder,
        item: QualityStatisticsBean
    ) {
        helper.setText(R.id.bill_name_tv, item.billName ?: "")
            .setText(R.id.total_num_tv, (item.total ?: 0).toString())//检验单总数
            .setText(R.id.complete_rate_tv, "${(item.finishRate ?: 0)}%")//完成率
            .setText(R.id.complete_num_tv, (item.finishNum ?: 0).toString())//已完成数
            .setText(R.id.uncomplete_count_tv, (item.noFinishNum ?: 0).toString())//未完成数
            .setText(com.czt.saas.R.id.grade_tv, (item.grade ?: 0).toString())//分值
        // Other layouts never have these two views set.
        if (type) {
            helper.setText(R.id.rectifiedNum_tv, (item.rectifiedNum ?: 0).toString())
                .setText(R.id.notRectifiedNum_tv, (item.notRectifiedNum ?: 0).toString())
        }

    }
}
