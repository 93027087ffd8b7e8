/*
 * Binds one evaluation row: the title, two count hints, a cover image with rounded corners and a
 * state badge chosen by matching the record state against localized strings. The data list is
 * passed in at construction.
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

public class EvaluationAdapter extends BaseQuickAdapter<LearnEvaluationBean, BaseViewHolder> {

    /**
     * Converted to pixels once, when the adapter is created, and reused for every cover load.
     */
    int radius = Utils.dip2px(4);

    public EvaluationAdapter(int layoutResId, List<LearnEvaluationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnEvaluationBean item) {
        ImageView ivAvatar = helper.getView(R.id.iv_evaluation);
        ImageView ivExamState = helper.getView(R.id.ivExamState);

        helper.<TextView>getView(R.id.tv_evaluation_title).setText(item.title);
        // The count is turned into text and placed in the hint's format argument, so a count of 3
        // fills the placeholder with "3".
        helper.setText(R.id.tv_already_exam_num, mContext.getString(R.string.already_exam_num_hint, "" + item.alreadyExamNum));
        helper.setText(R.id.tv_should_exam_num, mContext.getString(R.string.should_exam_num_hint, "" + item.shouldExamNum));

        // The same image is used while loading and when loading fails, so a row never shows an
        // empty cover slot.
        Glide.with(mContext).load(item.coverLink).transform(new RoundedCorners(radius))
                .placeholder(R.mipmap.learn_error_img).error(R.mipmap.learn_error_img).into(ivAvatar);

        String learnRecordState = item.learnRecordState;
        // The state is compared with resource strings in the current locale, so the server value
        // must match that text exactly. TextUtils.equals accepts null, and a null state falls
        // through to the last branch.
        if (TextUtils.equals(learnRecordState, mContext.getString(R.string.already_exam))) {
            ivExamState.setImageResource(R.mipmap.is_exam);
        } else if (TextUtils.equals(learnRecordState, mContext.getString(R.string.no_exam))) {
            ivExamState.setImageResource(R.mipmap.is_learn);
        } else if (TextUtils.equals(learnRecordState, mContext.getString(R.string.no_learn))) {
            ivExamState.setImageResource(R.mipmap.not_learn);
        } else {
            // Clears the badge, so a recycled row does not keep the previous row's state icon.
            ivExamState.setImageResource(0);
        }
    }
}
