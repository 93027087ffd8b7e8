/*
 * Holds one reply's content, id and time string, plus a CommentUserBean.
 */
package com.taldarex.wuye.V2.earlywarning.bean

data class NoticeCommentBean(val content:String,val replyId:String,val replyTime:String,val userViewVO:CommentUserBean)
