/*
 * Extends BaseView with one method that receives a non-null list of OrgUserBean.
 */
package com.taldarex.wuye.V2.works.work_order.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.works.work_order.bean.OrgUserBean

interface OrgUsersByNameView : BaseView{
    fun getOrgUsersByName(data:List<OrgUserBean>)
}
