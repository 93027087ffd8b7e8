/*
 * Binds each QusetionCommentBean to a simple comment row: the replying user's photo in a circular
 * image view, the user's name, the comment time and the comment text.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.QusetionCommentBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class QuestionComment2Adapter extends BaseQuickAdapter<QusetionCommentBean, BaseViewHolder> {

    public QuestionComment2Adapter(int layoutResId, @Nullable List<QusetionCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QusetionCommentBean item) {
        // replyUser must be non-null here, because its photo and name are read without a check.
        QusetionCommentBean.ReplyUserBean replyUser = item.getReplyUser();
        CircleImageView iv_comment_owen = helper.getView(R.id.iv_comment_owen);
        // learn_error_img shows while the photo loads and when loading fails.
        Glide.with(mContext).load(replyUser.getProfilePhoto()).placeholder(R.mipmap.learn_error_img).error(R.mipmap.learn_error_img).into(iv_comment_owen);
        TextView tv_comment_owner = helper.getView(R.id.tv_comment_owner);
        tv_comment_owner.setText(replyUser.getUserName());
        TextView comment_time = helper.getView(R.id.comment_time);
        comment_time.setText(item.getCreateDt());
        TextView comment_content = helper.getView(R.id.comment_content);
        comment_content.setText(item.getContent());

    }


}
