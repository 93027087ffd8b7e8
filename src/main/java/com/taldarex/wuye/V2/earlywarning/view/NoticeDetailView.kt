/*
 * Callbacks for the notice detail screen: the detail itself, a page of comments, and the result
 * strings after a comment is created or deleted.
 */
package com.taldarex.wuye.V2.earlywarning.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.earlywarning.bean.NoticeCommentBean
import com.taldarex.wuye.V2.earlywarning.bean.NoticeDetailBean
import com.taldarex.wuye.V2.learn.bean.PagingBean

interface NoticeDetailView:BaseView {
    fun getNoticeDetail(t:NoticeDetailBean)
    fun getReplyList(t:PagingBean<NoticeCommentBean>)//获取评论列表
    fun createReply(t: String) //创建评论
    fun deleteReply(t: String)
}
