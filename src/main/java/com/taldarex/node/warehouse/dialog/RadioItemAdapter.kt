/*
 * Fills each row with the RadioItem's data as text and marks the row's text view selected when the
 * item is checked.
 */
package com.taldarex.node.warehouse.dialog

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R

/**
 * 单选列表适配器
 */
class RadioItemAdapter(layoutId: Int) : BaseQuickAdapter<RadioItem<*>, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: RadioItem<*>) {
        val textView = helper.getView<TextView>(R.id.checked_text_view)
        textView.text = item.data.toString()
        textView.isSelected = item.checked
    }
}
