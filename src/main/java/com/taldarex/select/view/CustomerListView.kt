/*
 * View callback interface, built on BaseView, that receives paged customer records.
 */
package com.taldarex.select.view

import com.taldarex.base.base.BaseView
import com.taldarex.base.base.PagingBean
import com.taldarex.select.bean.CustomerInfo

/**
 * @desc 客户数据回调
 */
interface CustomerListView : BaseView {
    /**
     * Receives one loaded page wrapped in PagingBean.
     */
    fun getCustomerList(data: PagingBean<CustomerInfo>)
}
