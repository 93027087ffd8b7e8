/*
 * Shows only the order progress detail layout: initView is empty and no presenter is created.
 */
package com.taldarex.wuye.V2.works.work_order.activity

import com.taldarex.base.base.BasePresenter
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R

class OrderProgressDetailActivity: BaseActivity<BasePresenter<*, *>>() {
    override fun initView() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_progress_detail
    }
}
