/*
 * Callback that delivers one PagingBean page of OrgCustomer entries to the screen listing them.
 */
package com.taldarex.wuye.V3.check.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.check.bean.OrgCustomer

/**
 * 描述 : 巡检对象的列表 view
 */

interface OrgCustomerView : BaseView {

    fun getOrgCustomerList(data:PagingBean<OrgCustomer>)
}
