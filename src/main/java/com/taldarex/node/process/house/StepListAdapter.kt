/*
 * Binds each StepBean to a row that shows its name and, for every step other than "全部", a colour
 * swatch from StepsHelper.getStepColor.
 */
package com.taldarex.node.process.house

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R
import com.taldarex.node.process.bean.StepBean
import com.taldarex.node.process.util.StepsHelper

/**
 * 节点列表适配器
 */
class StepListAdapter(layoutId: Int) : BaseQuickAdapter<StepBean, BaseViewHolder>(layoutId) {
    override fun convert(baseViewHolder: BaseViewHolder, item: StepBean) {
        baseViewHolder.setText(R.id.step_name_tv, item.name)
        // The "全部" entry passes false to setGone for the swatch and sets no colour. Every other
        // step passes true and gets its colour.
        if (item.steps == "全部") {
            baseViewHolder.setGone(R.id.step_color_view, false)
        } else {
            baseViewHolder.setGone(R.id.step_color_view, true)
            baseViewHolder.setBackgroundRes(R.id.step_color_view, StepsHelper.getStepColor(item.steps))
        }
    }
}
