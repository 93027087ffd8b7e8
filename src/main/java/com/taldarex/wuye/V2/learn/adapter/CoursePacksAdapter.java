/*
 * Binds CoursePackBean items to cells that show the pack title and a cover image with rounded
 * corners, loaded by Glide.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.learn.bean.CoursePackBean;

import java.util.List;

public class CoursePacksAdapter extends BaseQuickAdapter<CoursePackBean, BaseViewHolder> {
  /**
   * A 4dp corner radius in pixels, computed once per adapter.
   */
  int radius = Utils.dip2px(4);


  public CoursePacksAdapter(int layoutResId, List<CoursePackBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, CoursePackBean item) {
    ImageView ivCoursePacks = helper.getView(R.id.course_packs_img);
    // Unlike the course lists, no centerCrop is requested here; only the rounded-corner transform
    // and the placeholder and error images are set.
    Glide.with(mContext).load(item.getCoverLink())
        .transform(new RoundedCorners(radius))
        .placeholder(R.mipmap.learn_error_img)
        .error(R.mipmap.learn_error_img)
        .into(ivCoursePacks);
    helper.setText(R.id.course__packs_title,item.getTitle());
  }
}
