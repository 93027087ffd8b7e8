/*
 * Screen callback that receives one page of FeedBackInfoBean records wrapped in a PagingBean.
 */
package com.taldarex.wuye.V2.plan_performance.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.plan_performance.bean.FeedBackInfoBean

interface FeedBackRecordView : BaseView {
    fun getFeedBackRecord(data:PagingBean<FeedBackInfoBean>)
}
