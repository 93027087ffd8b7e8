/*
 * Binds browsing-history rows from CourseRecordBean. Each row shows a cropped, rounded cover
 * image, the title, a participant line and a viewing-group tag whose background depends on the
 * group text.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.learn.bean.CourseRecordBean;

import java.util.List;

/**
 * 历史记录适配器
 */

public class CourseRecordAdapter extends BaseQuickAdapter<CourseRecordBean, BaseViewHolder> {
  /**
   * A 4dp corner radius in pixels, computed once per adapter.
   */
  int radius = Utils.dip2px(4);
  public CourseRecordAdapter(int layoutResId, List<CourseRecordBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, CourseRecordBean item) {
    ImageView ivAvatar = helper.getView(R.id.ivPhoto);
    TextView tvTitle = helper.getView(R.id.tvTitle);
    TextView tvNum=helper.getView(R.id.cv_num_tv);
    TextView visibilityType_tv=helper.getView(R.id.visibilityType_tv);

    Glide.with(mContext)
        .load(item.getCoverLink())
        .centerCrop()
        .transform(new RoundedCorners(radius))
        .placeholder(R.mipmap.learn_error_img)
        .error(R.mipmap.learn_error_img)
        .into(ivAvatar);
    tvTitle.setText(item.getTitle());
    // Same label format as the study list: the localized text, then " :", then the count.
    String text= I18Utils.INSTANCE.getString(mContext,R.string.app_abpr)+" :"+item.getParticipateNum();
    tvNum.setText(text);
    String visibilityType=item.getGroup();//课程的查阅权限
    visibilityType_tv.setText(visibilityType);
    // Only the exact literal "企业" gets company_bg; every other group value gets share_bg.
    if (visibilityType.equals("企业")){
      visibilityType_tv.setBackgroundResource(R.drawable.company_bg);
    }else {
      visibilityType_tv.setBackgroundResource(R.drawable.share_bg);
    }
  }
}
