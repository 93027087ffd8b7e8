/*
 * Binds question comment beans to rows: the replier's avatar and name, time, content, a
 * reply-count line, a follow button shown only for lecturers, and a like icon with its count.
 * Clicks on the reply count, the follow button and the like area are registered through
 * addOnClickListener. They reach whatever item child click listener the owner sets on this
 * adapter, and this class changes no data itself.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.QusetionCommentBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentAdoptAdapter extends BaseQuickAdapter<QusetionCommentBean, BaseViewHolder> {

    /**
     * No data list is passed here, so rows appear only once data is supplied to the base adapter.
     */
    public CommentAdoptAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QusetionCommentBean item) {
        CircleImageView commentOwen = helper.getView(R.id.iv_comment_owen);
        TextView commentOwner = helper.getView(R.id.tv_comment_owner);
        TextView tvAttention = helper.getView(R.id.tv_attention);
        TextView commentTime = helper.getView(R.id.comment_time);
        TextView commentContent = helper.getView(R.id.comment_content);
        TextView tvBrowse = helper.getView(R.id.tv_browse);

        QusetionCommentBean.ReplyUserBean replyUser = item.getReplyUser();
        // Both heat beans are read through getHeatStat() before any check, so each comment must
        // carry heat statistics with both nested objects.
        QusetionCommentBean.HeatStatBean.HeatRulesBean heatRules = item.getHeatStat().getHeatRules();
        QusetionCommentBean.HeatStatBean.HeatOperationBean heatOperation = item.getHeatStat().getHeatOperation();

        // Avatar and name are set only when a reply user is present.
        if (replyUser != null) {
            Glide.with(mContext)
                    .load(replyUser.getProfilePhoto())
                    .placeholder(R.mipmap.learn_error_img)
                    .error(R.mipmap.learn_error_img)
                    .into(commentOwen);
            commentOwner.setText(replyUser.getUserName());
        }

        //评论时间
        commentTime.setText(item.getCreateDt());
        //评论内容
        commentContent.setText(item.getContent());
        int commentNum = heatRules.getCommentNum();
        // The line is a localized prefix, then the count, then two localized strings. For 4
        // comments it reads prefix + "4" + both suffixes.
        tvBrowse.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_adhy) + commentNum + I18Utils.INSTANCE.getString(mContext, R.string.app_aayk)
                + I18Utils.INSTANCE.getString(mContext, R.string.app_adjz));

        //是否显示关注
        if (item.isLecturer()) {
            tvAttention.setVisibility(View.VISIBLE);
            //boolean  concernStatus
            boolean attention = item.isConcernStatus();
            // Both the followed and the not-followed branch set text, background and text color,
            // so a reused view carries no styling from its previous item.
            if (attention) {
                tvAttention.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_adhx));
                tvAttention.setBackgroundResource(R.drawable.tv_stroke_gray);
                tvAttention.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
            } else {
                tvAttention.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_aaoi));
                tvAttention.setBackgroundResource(R.drawable.tv_stroke_blue);
                tvAttention.setTextColor(mContext.getResources().getColor(R.color.color_4a95ff));
            }
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
            // shift between lecturer and non-lecturer comments.
            tvAttention.setVisibility(View.INVISIBLE);
        }

        //点击事件
        helper.addOnClickListener(R.id.tv_browse);
        // These calls only register view ids. The listener set on this adapter from outside
        // receives the clicked view and the position and does the handling.
        helper.addOnClickListener(R.id.tv_attention);
        helper.addOnClickListener(R.id.ll_like);

        TextView tvLike = helper.getView(R.id.tv_like);
        ImageView iv_like = helper.getView(R.id.iv_like);
        boolean praiseStatus = heatOperation.isPraiseStatus();

        // The icon comes from praiseStatus in the heat operation bean, while the count comes from
        // the heat rules bean.
        if (praiseStatus) {
            iv_like.setImageResource(R.mipmap.is_like);
        } else {
            iv_like.setImageResource(R.mipmap.like);
        }
        // Concatenating with an empty string turns the int into text. A bare int passed to setText
        // would be taken as a string resource id.
        tvLike.setText("" + heatRules.getPraiseNum());//点赞数量

    }
}
