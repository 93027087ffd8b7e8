/*
 * Binds each BacklogBean into an item_backlog row, showing the source name after a label prefix,
 * the form name, the creation time and the system icon.
 */
package com.taldarex.wuye.V2.backlog.adapter

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.backlog.bean.BacklogBean

/**
 * 待办适配器
 */
class BacklogListAdapter(var activity: Activity) :
    BaseQuickAdapter<BacklogBean, BaseViewHolder>(R.layout.item_backlog) {
    /**
     * Glide is bound to the given activity, so icon loads follow that activity's lifecycle, and
     * each image is centre-cropped into backlog_iv.
     */
    override fun convert(helper: BaseViewHolder, item: BacklogBean) {
        // 来源
        helper.setText(R.id.backlog_tv_source,"来源："+ item.systemAbbreName)
        // 内容
        helper.setText(R.id.backlog_tv_title, item.formName)
        // 时间
        helper.setText(R.id.backlog_tv_date,item.createTime)
        // 图标
        Glide.with(activity).load(item.systemAppIcon).centerCrop()
            .into(helper.itemView.findViewById<ImageView>(R.id.backlog_iv))
    }
}
