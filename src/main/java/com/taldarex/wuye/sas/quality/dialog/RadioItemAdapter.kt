/*
 * Binds each RadioItem to one row: the text is data.toString(), and the checked flag becomes the
 * TextView's selected state, which the row layout can style.
 */
package com.taldarex.wuye.sas.quality.dialog

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R

class RadioItemAdapter : BaseQuickAdapter<RadioItem<*>, BaseViewHolder>{

    constructor(layoutId: Int):super(layoutId)

    override fun convert(helper: BaseViewHolder, item: RadioItem<*>) {
        val textView = helper.getView<TextView>(R.id.checked_text_view)
        textView.text = item.data.toString()
        textView.isSelected = item.checked
    }
}
