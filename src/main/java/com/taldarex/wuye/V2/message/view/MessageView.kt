/*
 * Callback contract for a screen that receives one page of message items, which may be null, and
 * the string result of updateUserAllMsgToRead.
 */
package com.taldarex.wuye.V2.message.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.message.bean.MessageItemBean

interface MessageView:BaseView{
    fun getMessageList(data:PagingBean<MessageItemBean>?)
    fun updateUserAllMsgToRead(data: String?)
}
