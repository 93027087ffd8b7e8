/*
 * Binds each breadcrumb level to a chip showing its title.
 */
package com.taldarex.select.custom

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.select.R
import com.taldarex.select.custom.bean.TitleContainer

class ItemContainerTitleAdapter<T>(layout: Int) :
        BaseQuickAdapter<TitleContainer<T>, BaseViewHolder>(layout) {

    override fun convert(baseViewHolder: BaseViewHolder, item: TitleContainer<T>) {
        val title = item.getTitle()
        baseViewHolder.setText(R.id.content_tv, title)
        // Only the final row, the level now listed below, gets a different arrow setting; the
        // whole adapter is notified after each change, so the former last row is rebound too.
        if (baseViewHolder.absoluteAdapterPosition == data.size - 1) {
            baseViewHolder.setGone(R.id.right_arrow_icon, false)
        } else {
            baseViewHolder.setGone(R.id.right_arrow_icon, true)
        }
    }

}
