/*
 * Declares a callback that receives a contact list, which may be null.
 */
package com.taldarex.wuye.V2.normalInspection.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.normalInspection.bean.ContactPerson

interface ContactListView : BaseView {
    fun contactList(list: List<ContactPerson>?)
}
