/*
 * Callback receiving one paged result of notice list items for the announcement list screen.
 */
package com.taldarex.wuye.V2.earlywarning.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.earlywarning.bean.NoticeListBean
import com.taldarex.wuye.V2.learn.bean.PagingBean

interface AnnouncementListView:BaseView {
    fun getNoticeList(t:PagingBean<NoticeListBean>)
}
