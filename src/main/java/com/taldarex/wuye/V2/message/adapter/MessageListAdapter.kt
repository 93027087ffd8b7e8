/*
 * Binds each message item to a row that shows only its title and content. Read state, type and
 * dates are not displayed.
 */
package com.taldarex.wuye.V2.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.message.bean.MessageItemBean

class MessageListAdapter(layoutId: Int) :
    BaseQuickAdapter<MessageItemBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: MessageItemBean) {
        helper.setText(R.id.message_title_tv, item.title)
        helper.setText(R.id.message_content_tv, item.content)
    }
}
