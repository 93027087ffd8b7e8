/*
 * Binds each CheckType into the given row layout. The row's TextView shows the type name, and its
 * selected state mirrors the item's checked flag, so the row styling can follow the selection.
 */
package com.taldarex.wuye.V2.common.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.common.bean.CheckType

class CommonFilterListAdapter(layoutId: Int) : BaseQuickAdapter<CheckType, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: CheckType) {
        helper.getView<TextView>(R.id.checked_text_view).apply {
            text = item.typeName
            isSelected = item.checked
        }
    }
}
