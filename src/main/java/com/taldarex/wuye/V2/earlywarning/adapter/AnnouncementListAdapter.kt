/*
 * Binds each announcement to a list row with its title, publish time and cover image, and shows or
 * hides an unread marker from the item's read flag.
 */
package com.taldarex.wuye.V2.earlywarning.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.V2.earlywarning.bean.NoticeListBean

class AnnouncementListAdapter(layout_id: Int): BaseQuickAdapter<NoticeListBean, BaseViewHolder>(layout_id) {
    override fun convert(helper: BaseViewHolder, item: NoticeListBean) {
        helper.setText(R.id.title_tv, item.title)
        helper.setText(R.id.publishTime_tv, item.publishTime)
        val img = helper.getView<ImageView>(R.id.imageView)
        val readState = helper.getView<ImageView>(R.id.read_state)
        Glide.with(mContext).load(item.coverLink)
            .placeholder(R.mipmap.taldarex_image_loading)
            .error(R.mipmap.taldarex_image_loading_error)
            .into(img)
        // Comparing with true makes a null flag count as unread, which shows the marker. Both
        // branches set visibility so a recycled row never keeps the previous item's marker state.
        if (item.haveRead == true){
            //已读
            readState.visibility = View.GONE
        }else{
            //未读
            readState.visibility = View.VISIBLE
        }
    }
}
