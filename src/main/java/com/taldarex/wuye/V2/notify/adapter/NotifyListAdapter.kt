/*
 * Binds each notice to an item_backlog row. It fills the source, title and date text, loads the
 * notice icon with Glide into the row image using centre-crop, and makes the detail area visible.
 */
package com.taldarex.wuye.V2.notify.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.notify.bean.NotifyListBean

/**
 * The activity is what Glide.with is given for each image load.
 */
class NotifyListAdapter(var activity: Activity) :
    BaseQuickAdapter<NotifyListBean, BaseViewHolder>(R.layout.item_backlog) {
    override fun convert(helper: BaseViewHolder, item: NotifyListBean) {
        helper.setText(R.id.backlog_tv_source, item.projectName)
            .setText(R.id.backlog_tv_title, item.title)
            .setText(R.id.backlog_tv_date, item.publishDate)
        val imageView = helper.itemView.findViewById<ImageView>(R.id.backlog_iv)
        Glide.with(activity)
            .load(item.notifyIcon)
            .centerCrop()
            .into(imageView)
        // Setting this on every bind means a recycled row also shows the detail area.
        helper.itemView.findViewById<ConstraintLayout>(R.id.backlog_detail).visibility = View.VISIBLE
    }

}
