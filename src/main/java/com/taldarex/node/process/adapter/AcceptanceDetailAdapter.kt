/*
 * Lists acceptance rounds grouped under section headers, with each header showing its header text
 * and each row one round's counts. Each row gets a background chosen by backgroundStyleType. When
 * a row carries a round in t, it also shows that round's user, time and result counts plus a
 * detail button. An update button is added only while isUpdateEnable is true.
 */
package com.taldarex.node.process.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.node.R
import com.taldarex.node.process.bean.MyAcceptanceTime

class AcceptanceDetailAdapter(itemLayout: Int, sectionHeadResId: Int, data: List<MyAcceptanceTime>) :
        BaseSectionQuickAdapter<MyAcceptanceTime, BaseViewHolder>(itemLayout, sectionHeadResId, data) {

    /**
     * 是否可以修改详情
     */
    var isUpdateEnable = false

    override fun convertHead(baseViewHolder: BaseViewHolder, item: MyAcceptanceTime) {
        baseViewHolder.setText(R.id.title_tv, item.header)
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: MyAcceptanceTime) {
        baseViewHolder.setText(R.id.count_tv, item.count.toString())
        baseViewHolder.setText(R.id.count_name_tv, I18Utils.getString(this, R.string.module_node_aajm) + item.count + I18Utils.getString(this, R.string.module_node_aakc))
        // Values 1 to 4 each pick a drawable or plain white; any other value leaves the view's
        // existing background in place.
        when (item.backgroundStyleType) {
            1 -> baseViewHolder.itemView.setBackgroundResource(R.drawable.node_shape_radius)
            2 -> baseViewHolder.itemView.setBackgroundResource(R.drawable.node_shape_top_radius)
            3 -> baseViewHolder.itemView.setBackgroundResource(R.drawable.node_shape_bottom_radius)
            4 -> {
                baseViewHolder.itemView.setBackgroundResource(R.color.white)
            }
        }

        // Without a round in t, the text fields are not set and no click listeners are added.
        item.t?.apply {
            baseViewHolder.setText(R.id.name_tv, userName)
            baseViewHolder.setText(R.id.time_tv, timesTime)
            baseViewHolder.setText(R.id.qualified_count_tv, timesQualified)
            baseViewHolder.setText(R.id.notqualified_count_tv, timesNotQualified)
            baseViewHolder.setText(R.id.jilt_count_tv, timesRejectionItem)

            baseViewHolder.addOnClickListener(R.id.btn_view_detail)
            // The flag is read at bind time, so a change shows only on rows bound afterwards;
            // setVisible(false) keeps the button's space in the layout.
            if (isUpdateEnable) {
                baseViewHolder.addOnClickListener(R.id.btn_update)
                baseViewHolder.setVisible(R.id.btn_update, true)
            } else {
                baseViewHolder.setVisible(R.id.btn_update, false)
            }
        }
    }
}
