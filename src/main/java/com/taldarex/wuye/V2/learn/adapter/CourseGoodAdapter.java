/*
 * Binds featured courseware items to rows. Glide loads the cover with a shared placeholder and
 * error image, and the title, browse count and comment count are read directly from the bean's
 * public fields.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.CoursewareListDatas;

import java.util.List;

/**
 * Describe: 精品课程适配器
 */
public class CourseGoodAdapter extends BaseQuickAdapter<CoursewareListDatas, BaseViewHolder> {

    public CourseGoodAdapter(int layoutResId, @Nullable List<CoursewareListDatas> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursewareListDatas item) {
        ImageView ivGoodLesson = helper.getView(R.id.ivGoodLesson);
        TextView tvGoodLessonTitle = helper.getView(R.id.tvGoodLesson);
        TextView tvBrowseNum = helper.getView(R.id.tvGoodLessonBrowse);
        TextView tvCommentNum = helper.getView(R.id.tvGoodLessonComment);

        Glide.with(mContext)
                .load(item.coverLink)
                .placeholder(R.mipmap.learn_error_img)
                .error(R.mipmap.learn_error_img)
                .into(ivGoodLesson);

        // Both counts come from item.heatRules, so every item must carry heat rules. Concatenating
        // with an empty string turns the number into text instead of a string resource id.
        tvBrowseNum.setText("" + item.heatRules.browseNum);
        tvGoodLessonTitle.setText(item.title);

        tvCommentNum.setText("" + item.heatRules.commentNum);


    }
}
