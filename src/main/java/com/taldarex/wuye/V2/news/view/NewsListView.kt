/*
 * Receives a loaded news page from NewsListPresenter for display.
 */
package com.taldarex.wuye.V2.news.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.news.bean.NewsBean

interface NewsListView:BaseView {
    fun setNewsList(data:List<NewsBean>)
}
