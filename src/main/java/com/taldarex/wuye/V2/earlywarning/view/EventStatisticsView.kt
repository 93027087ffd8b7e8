/*
 * Callbacks for the event statistics screen: a nullable list of event types and a paged result of
 * statistic events.
 */
package com.taldarex.wuye.V2.earlywarning.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.earlywarning.bean.EventStatisticBean
import com.taldarex.wuye.V2.earlywarning.bean.EventTypeBean
import com.taldarex.wuye.V2.learn.bean.PagingBean

interface EventStatisticsView:BaseView {
    fun getEventTypeList(result: List<EventTypeBean>?)
    fun getStatisticEvents (pagingBean: PagingBean<EventStatisticBean>)
}
