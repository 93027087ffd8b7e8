/*
 * Shows each project's name, using the second-level name and falling back to the first-level name
 * when the second is null or blank.
 */
package com.taldarex.wuye.renovation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.renovation.bean.RenovationProjectBean

class RenovationProjectAdapter(layout: Int) : BaseQuickAdapter<RenovationProjectBean, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: RenovationProjectBean) {
        helper.setText(R.id.project_name_tv,if(item.secondProjectName.isNullOrBlank()) item.firstProjectName else item.secondProjectName)
    }

}
