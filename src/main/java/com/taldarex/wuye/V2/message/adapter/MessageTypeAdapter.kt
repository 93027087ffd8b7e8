package com.taldarex.wuye.V2.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Rows of message types; the row layout is fixed and holds no views to fill.
 */
class MessageTypeAdapter(layoutId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutId) {
    /**
     * Left empty because the row layout shows nothing from the item string.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
    }
}
