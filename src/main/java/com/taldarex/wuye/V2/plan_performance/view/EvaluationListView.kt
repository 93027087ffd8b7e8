/*
 * Screen callbacks for the evaluation list. One page of EvaluationListBean items arrives through
 * getEvaluationList, and addEvaluationResult gets a string.
 */
package com.taldarex.wuye.V2.plan_performance.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.plan_performance.bean.EvaluationListBean

interface EvaluationListView : BaseView {
    fun getEvaluationList(data : PagingBean<EvaluationListBean> )
    fun addEvaluationResult(data : String )
}
