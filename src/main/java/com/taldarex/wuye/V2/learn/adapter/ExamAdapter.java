/*
 * Binds one exam row: the title, the already-taken and should-take count hints, a rounded cover
 * image, a group label and a state badge. The badge and the label background are chosen by
 * comparing the item's text fields with localized resource strings. Both choices set a value in
 * every branch, so recycled rows are fully overwritten.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.learn.bean.LearnEvaluationBean;

import java.util.List;

public class ExamAdapter extends BaseQuickAdapter<LearnEvaluationBean, BaseViewHolder> {

    /**
     * Computed once per adapter instance and shared by all cover loads.
     */
    int radius = Utils.dip2px(4);

    public ExamAdapter(int layoutResId, List<LearnEvaluationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnEvaluationBean item) {
        ImageView ivAvatar = helper.getView(R.id.iv_evaluation);
        ImageView ivExamState = helper.getView(R.id.ivExamState);

        helper.<TextView>getView(R.id.tv_evaluation_title).setText(item.title);
        // The count is concatenated into a string for the format argument; a count of 7 fills the
        // placeholder with "7".
        helper.setText(R.id.tv_already_exam_num, mContext.getString(R.string.already_exam_num_hint, "" + item.alreadyExamNum));
        helper.setText(R.id.tv_should_exam_num, mContext.getString(R.string.should_exam_num_hint, "" + item.shouldExamNum));

        Glide.with(mContext).load(item.coverLink).centerCrop().transform(new RoundedCorners(radius))
                .placeholder(R.mipmap.learn_error_img).error(R.mipmap.learn_error_img).into(ivAvatar);

        // Only a group that exactly equals the learn_company string in the current locale gets the
        // purple background; any other group, including null, gets share_bg.
        if (TextUtils.equals(item.group, mContext.getString(R.string.learn_company))) {
            helper.setBackgroundRes(R.id.exam_type, R.drawable.tv_solid_purple);
        } else {
            helper.setBackgroundRes(R.id.exam_type, R.drawable.share_bg);
        }
        // The group text itself is shown in the label, whatever background was chosen.
        helper.setText(R.id.exam_type, item.group);

        String learnRecordState = item.learnRecordState;
        // The state must equal one of three localized strings. Any other value, including null,
        // clears the badge in the last branch.
        if (TextUtils.equals(learnRecordState, mContext.getString(R.string.already_exam))) {
            ivExamState.setImageResource(R.mipmap.is_exam);
        } else if (TextUtils.equals(learnRecordState, mContext.getString(R.string.no_exam))) {
            ivExamState.setImageResource(R.mipmap.is_learn);
        } else if (TextUtils.equals(learnRecordState, mContext.getString(R.string.no_learn))) {
            ivExamState.setImageResource(R.mipmap.not_learn);
        } else {
            // A resource id of 0 removes the image, so a recycled row does not show a stale badge.
            ivExamState.setImageResource(0);
        }
    }
}
