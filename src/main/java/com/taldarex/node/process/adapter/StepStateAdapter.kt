/*
 * Binds one step of a step progress strip: its name, a tag with the name's first character, and
 * connector views on either side. Highlighting of the tag and of each connector comes from the
 * item's light, leftLight and rightLight flags rather than from position.
 */
package com.taldarex.node.process.adapter

import androidx.core.app.ActivityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R
import com.taldarex.node.process.bean.StepBean

class StepStateAdapter(layout: Int) : BaseQuickAdapter<StepBean, BaseViewHolder>(layout) {
    override fun convert(viewHolder: BaseViewHolder, item: StepBean) {
        viewHolder.setText(R.id.step_name_tv, item.name)
        // The tag shows the first character, e.g. "Check" gives "C"; blank names skip this step.
        if(item.name.isNotBlank()) {
            viewHolder.setText(R.id.tag_tv, item.name[0].toString())
        }
        val position = viewHolder.absoluteAdapterPosition
        // Connectors are hidden at the strip's ends: with three steps, position 0 has no left
        // line, position 2 no right line, and position 1 both.
        viewHolder.setVisible(R.id.left_view, position != 0)
        viewHolder.setVisible(R.id.right_view, position != data.size - 1)
        //设置状态
        // 设置tag
        if(item.light) {
            viewHolder.setBackgroundRes(R.id.tag_tv, R.drawable.process_tag_bg)
            viewHolder.setTextColor(R.id.step_name_tv, ActivityCompat.getColor(mContext, R.color.color_178FFE))
        } else {
            // 设置tag
            viewHolder.setBackgroundRes(R.id.tag_tv, R.drawable.process_tag_gray_bg)
            // 步骤文本设置
            viewHolder.setTextColor(R.id.step_name_tv, ActivityCompat.getColor(mContext, R.color.color_999999))

        }
        // 设置连线
        if(item.leftLight) {
            viewHolder.setBackgroundRes(R.id.left_view, R.color.color_178FFE)
        }  else {
            viewHolder.setBackgroundRes(R.id.left_view, R.color.color_e5e5e5)
        }
        if(item.rightLight) {
            viewHolder.setBackgroundRes(R.id.right_view, R.color.color_178FFE)
        }  else {
            viewHolder.setBackgroundRes(R.id.right_view, R.color.color_e5e5e5)
        }
    }
}
