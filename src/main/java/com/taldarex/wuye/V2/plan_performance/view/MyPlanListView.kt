/*
 * Screen callback that receives one page of MyPlanListBean items wrapped in a PagingBean.
 */
package com.taldarex.wuye.V2.plan_performance.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.plan_performance.bean.MyPlanListBean

interface MyPlanListView : BaseView {
    fun getMyPlanList(data : PagingBean<MyPlanListBean>)
}
