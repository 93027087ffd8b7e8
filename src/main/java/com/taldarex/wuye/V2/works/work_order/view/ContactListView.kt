/*
 * Extends BaseView with one method that receives a possibly null list of ContactPersonBean.
 */
package com.taldarex.wuye.V2.works.work_order.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.works.work_order.bean.ContactPersonBean

interface ContactListView : BaseView {
    fun queryContactList(data: List<ContactPersonBean>?)
}
