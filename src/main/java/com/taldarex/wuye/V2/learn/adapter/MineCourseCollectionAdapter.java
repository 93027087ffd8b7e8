/*
 * Binds each CourseMoreItemBean to a card with a rounded cover image, its title, and a line made
 * of the app_abpr label, " :" and the participant count.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.learn.bean.CourseMoreItemBean;

import java.util.List;

public class MineCourseCollectionAdapter extends BaseQuickAdapter<CourseMoreItemBean, BaseViewHolder> {
    /**
     * Corner radius in pixels, converted once from 4dp when the adapter is built and reused for
     * every cover.
     */
    int radius = Utils.dip2px(4);

    public MineCourseCollectionAdapter(int layoutResId, @Nullable List<CourseMoreItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseMoreItemBean item) {
        ImageView ivPhoto = helper.getView(R.id.ivPhoto);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView cv_num_tv = helper.getView(R.id.cv_num_tv);
        // learn_error_img shows while the cover loads and again if loading fails.
        Glide.with(mContext).load(item.getCoverLink()).centerCrop().transform(new RoundedCorners(radius)).placeholder(R.mipmap.learn_error_img).error(R.mipmap.learn_error_img).into(ivPhoto);
        tvTitle.setText(item.getTitle());
        // A label "X" with 12 participants gives "X :12", with no space after the colon.
        cv_num_tv.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_abpr) + " :" + item.getParticipateNum());
    }
}
