/*
 * Binds lecturer beans to a footer strip showing a circular photo, a name and a description for
 * each, and loads a photo only when its URL is non-empty.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.CourseAuthorBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 课程推荐脚视图适配器
 */

public class CourseRecommendedFootViewAdapter extends BaseQuickAdapter<CourseAuthorBean,
    BaseViewHolder> {


    public CourseRecommendedFootViewAdapter(int layoutResId, List<CourseAuthorBean> data) {
        super(layoutResId, data);
        this.list=data;
    }

    private List<CourseAuthorBean> list;

    @Override
    protected void convert(BaseViewHolder helper, CourseAuthorBean item) {
      CircleImageView ivPhoto = helper.getView(R.id.ivPhoto);
      String imageUrl = item.profilePhoto;
      // A null or empty URL skips Glide entirely, so neither the placeholder nor the error image
      // is set for that row.
      if(!TextUtils.isEmpty(imageUrl)){
          Glide.with(mContext)
                  .load(imageUrl)
                  .placeholder(R.mipmap.learn_error_img)
                  .error(R.mipmap.learn_error_img)
                  .into(ivPhoto);
      }
      TextView tvName = helper.getView(R.id.tvName);
      tvName.setText(item.getName());
      TextView tvContent = helper.getView(R.id.tvContent);
      tvContent.setText(item.description);
    }
}
