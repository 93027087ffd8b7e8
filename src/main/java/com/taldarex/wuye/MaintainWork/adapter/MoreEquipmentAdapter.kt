/*
 * Uses MaintainTasksAdapter's default layout, and its convert binds rows exactly as the parent
 * does.
 */
package com.taldarex.wuye.MaintainWork.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean

class MoreEquipmentAdapter : MaintainTasksAdapter() {
    override fun convert(helper: BaseViewHolder, item: MaintainTaskBean) {
        super.convert(helper, item)
    }
}
