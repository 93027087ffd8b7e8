/*
 * Binds CheckType items into rows of the layout passed to the constructor, one TextView per row.
 * The checked flag is shown through the view's selected state.
 */
package com.taldarex.select.dialog

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.select.R

class CommonFilterListAdapter(layoutResId: Int) : BaseQuickAdapter<CheckType, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: CheckType) {
        val text = helper.getView<TextView>(R.id.checked_text_view)
        text.text = item.typeName
        // A change to item.checked only shows after the adapter rebinds that row, because the
        // state is copied here at bind time.
        text.isSelected=item.checked
    }

}
