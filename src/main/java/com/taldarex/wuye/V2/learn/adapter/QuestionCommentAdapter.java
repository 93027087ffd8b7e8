/*
 * Binds each QusetionCommentBean to a full comment row. The row has the author's photo and name,
 * the time, the content, a reply-count label, a follow button shown only for lecturers, an adopt
 * button and a like control. Taps on adopt_tv, tv_browse, tv_attention and ll_like are registered
 * through the base adapter's child-click mechanism, so the code that owns the adapter handles
 * them. This class only sets each control's look from the bean, so a change appears after the item
 * is updated and bound again.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.QusetionCommentBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class QuestionCommentAdapter extends BaseQuickAdapter<QusetionCommentBean, BaseViewHolder> {


    public QuestionCommentAdapter(int layoutResId, @Nullable List<QusetionCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QusetionCommentBean item) {
        CircleImageView photo = helper.getView(R.id.iv_comment_owen);
        TextView name = helper.getView(R.id.tv_comment_owner);
        TextView tvAttention = helper.getView(R.id.tv_attention);
        TextView timer = helper.getView(R.id.comment_time);
        TextView content = helper.getView(R.id.comment_content);
        TextView tvBrowse = helper.getView(R.id.tv_browse);
        TextView adoptTv = helper.getView(R.id.adopt_tv);

        QusetionCommentBean.ReplyUserBean replyUser = item.getReplyUser();
        // heatStat supplies both heatRules, which holds the counts, and heatOperation, which holds
        // the praise status; both are read without checks.
        QusetionCommentBean.HeatStatBean.HeatRulesBean heatRules = item.getHeatStat().getHeatRules();
        QusetionCommentBean.HeatStatBean.HeatOperationBean heatOperation = item.getHeatStat().getHeatOperation();

        // The photo and name are set only when replyUser is present.
        if (replyUser != null) {
            Glide.with(mContext).load(replyUser.getProfilePhoto()).placeholder(R.mipmap.learn_error_img).error(R.mipmap.learn_error_img).into(photo);
            name.setText(replyUser.getUserName());
        }
        timer.setText(item.getCreateDt());
        content.setText(item.getContent());
        int commentNum = heatRules.getCommentNum();
        // The label is built as app_adhy, then commentNum, then app_aayk and app_adjz, with no
        // separators. For example, with 3 comments the number sits directly between the first two
        // strings.
        tvBrowse.setText(I18Utils.INSTANCE.getString(mContext,R.string.app_adhy) + commentNum
                + I18Utils.INSTANCE.getString(mContext, R.string.app_aayk)
                + I18Utils.INSTANCE.getString(mContext, R.string.app_adjz));
        boolean lecturer = item.isLecturer();
        // Non-lecturers get INVISIBLE rather than GONE, so the button keeps its space and the row
        // layout does not shift.
        if (lecturer) {
            tvAttention.setVisibility(View.VISIBLE);
            // The followed state uses app_adhx with the gray stroke, and the unfollowed state uses
            // app_aaoi with the blue stroke, the same pairs as MineAttentionAdapter.
            if (item.isConcernStatus()) {
                tvAttention.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_adhx));
                tvAttention.setBackgroundResource(R.drawable.tv_stroke_gray);
                tvAttention.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
            } else {
                tvAttention.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_aaoi));
                tvAttention.setBackgroundResource(R.drawable.tv_stroke_blue);
                tvAttention.setTextColor(mContext.getResources().getColor(R.color.color_4a95ff));
            }
        } else {
            tvAttention.setVisibility(View.INVISIBLE);
        }
        // The setClickable calls below must come after this registration. Setting a click listener
        // makes a view clickable, and the later setClickable(false) overrides that, so an adopted
        // item's button ignores taps.
        helper.addOnClickListener(R.id.adopt_tv);
        // An adopted item gets app_adko text, the gray stroke and no clicks. Any other item gets
        // app_acdy text, the blue stroke and clicks turned back on, which a recycled row needs
        // after it showed an adopted item.
        if (item.isAdopt()){
            adoptTv.setText(I18Utils.INSTANCE.getString(null,R.string.app_adko));
            adoptTv.setClickable(false);
            adoptTv.setBackgroundResource(R.drawable.tv_stroke_gray);
            adoptTv.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
        }else {
            adoptTv.setText(I18Utils.INSTANCE.getString(null,R.string.app_acdy));
            adoptTv.setClickable(true);
            adoptTv.setBackgroundResource(R.drawable.tv_stroke_blue);
            adoptTv.setTextColor(mContext.getResources().getColor(R.color.color_4a95ff));
        }

        helper.addOnClickListener(R.id.tv_browse);
        helper.addOnClickListener(R.id.tv_attention);
        helper.addOnClickListener(R.id.ll_like);
        TextView tvLikeNum = helper.getView(R.id.tv_like);
        ImageView ivLike = helper.getView(R.id.iv_like);
        // The icon follows heatOperation's praiseStatus, while the count beside it comes from
        // heatRules.
        if (heatOperation.isPraiseStatus()) {
            ivLike.setImageResource(R.mipmap.is_like);
        } else {
            ivLike.setImageResource(R.mipmap.like);
        }
        // Concatenating with "" turns the int into text, so setText gets a string rather than a
        // resource id.
        tvLikeNum.setText(heatRules.getPraiseNum() + "");
    }
}
