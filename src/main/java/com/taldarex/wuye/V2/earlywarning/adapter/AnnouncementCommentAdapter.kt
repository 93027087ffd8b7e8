/*
 * Binds each announcement comment to a list row. The commenter's name, the comment text and the
 * reply time are set as text, and the commenter's photo is loaded with Glide.
 */
package com.taldarex.wuye.V2.earlywarning.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.earlywarning.bean.NoticeCommentBean

class AnnouncementCommentAdapter(layout: Int): BaseQuickAdapter<NoticeCommentBean, BaseViewHolder>(layout){
    override fun convert(helper: BaseViewHolder, item: NoticeCommentBean) {
        val img = helper.getView<ImageView>(R.id.imgView)
        helper.setText(R.id.name_tv, item.userViewVO.userName)
        helper.setText(R.id.comment_content, item.content)
        helper.setText(R.id.time_tv, item.replyTime)
        // The photo is cropped to a circle. The default header image shows while the photo loads
        // and also when it fails to load.
        Glide.with(mContext).load(item.userViewVO.profilePhoto).circleCrop().placeholder(R.mipmap.default_header).error(R.mipmap.default_header).into(img)
    }
}
