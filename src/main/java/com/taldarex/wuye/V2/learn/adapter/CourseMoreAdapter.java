/*
 * Binds CourseMoreItemBean rows to cells showing a cropped, rounded cover image, the course title
 * and a participant line.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.learn.bean.CourseMoreItemBean;

import java.util.List;

public class CourseMoreAdapter extends BaseQuickAdapter<CourseMoreItemBean, BaseViewHolder> {
  /**
   * A 4dp corner radius in pixels, computed once per adapter.
   */
  int radius = Utils.dip2px(4);

  public CourseMoreAdapter(int layoutResId, List<CourseMoreItemBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, CourseMoreItemBean item) {
    ImageView ivCourseImg = helper.getView(R.id.course_img);

    Glide.with(mContext)
        .load(item.getCoverLink())
        .centerCrop()
        .transform(new RoundedCorners(radius))
        .placeholder(R.mipmap.learn_error_img)
        .error(R.mipmap.learn_error_img)
        .into(ivCourseImg);
    helper.setText(R.id.course_title, item.getTitle());
    // The participant number is appended right after the localized label, with no " :" separator
    // as in the study and history lists.
    String text =
        I18Utils.INSTANCE.getString(mContext, R.string.app_abpr) + item.getParticipateNum();
    helper.setText(R.id.course_participate_num, text);
  }
}
