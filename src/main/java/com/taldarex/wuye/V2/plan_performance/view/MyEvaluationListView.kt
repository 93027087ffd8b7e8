/*
 * Screen callbacks for an evaluation list. Paged summaries and paged entries arrive as two
 * separate PagingBean lists.
 */
package com.taldarex.wuye.V2.plan_performance.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.plan_performance.bean.MyEvaluationListBean
import com.taldarex.wuye.V2.plan_performance.bean.MyEvaluationSummaryListBean

interface MyEvaluationListView : BaseView {
    fun getMyEvaluationSummaryList(data : PagingBean<MyEvaluationSummaryListBean> )
    fun getMyEvaluationList(data : PagingBean<MyEvaluationListBean> )
    /**
     * Unlike the two paged callbacks, this one receives a plain string.
     */
    fun queryPointSystem(data: String)
}
