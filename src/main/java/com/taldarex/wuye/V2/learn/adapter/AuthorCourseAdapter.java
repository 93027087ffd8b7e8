/*
 * Binds each lecturer course bean to one list row. Glide loads the cover, and the course name and
 * group label are set as text. The group label's background depends on whether the group equals
 * "企业", and a courseware-count line is built from the count followed by two localized strings.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.LecturerCourseBean;

import java.util.List;

public class AuthorCourseAdapter extends BaseQuickAdapter<LecturerCourseBean, BaseViewHolder> {
    public AuthorCourseAdapter(int layoutResId, @Nullable List<LecturerCourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LecturerCourseBean item) {
        ImageView imageView = helper.getView(R.id.ivPhoto);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvType = helper.getView(R.id.visibilityType_tv);

        // The same image serves as the placeholder while loading and as the fallback when the link
        // fails, so a row being rebound shows that image rather than the previous cover.
        Glide.with(mContext)
                .load(item.getCoverLink())
                .placeholder(R.mipmap.learn_error_img)
                .error(R.mipmap.learn_error_img)
                .into(imageView);

        tvTitle.setText(item.getCourseName());

        String group = item.getGroup();
        int cvNum = item.getCwNum();

        tvType.setText(group);
        // Only an exact match picks the company background, and every other group value gets the
        // share background. Both branches set a background, so a recycled row does not keep the
        // wrong one.
        if (group.equals("企业")) {
            tvType.setBackgroundResource(R.drawable.company_bg);
        } else {
            tvType.setBackgroundResource(R.drawable.share_bg);
        }
        // For a count of 3 the text is "3" followed directly by the two localized strings, with no
        // separator added here.
        helper.setText(R.id.cv_num_tv, cvNum + I18Utils.INSTANCE.getString(mContext, R.string.app_aayk) + I18Utils.INSTANCE.getString(mContext, R.string.app_adhp));

    }
}
