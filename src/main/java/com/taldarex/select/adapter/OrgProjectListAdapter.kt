/*
 * Binds each project row by writing its name into content_tv, or an empty string when the name is
 * null.
 */
package com.taldarex.select.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.select.R
import com.taldarex.select.bean.OrgProjectByRelation

class OrgProjectListAdapter(layout:Int) :BaseQuickAdapter<OrgProjectByRelation, BaseViewHolder>(layout){
    override fun convert(baseViewHolder: BaseViewHolder, item: OrgProjectByRelation) {
        baseViewHolder.setText(R.id.content_tv,item.name?:"")
    }

}
