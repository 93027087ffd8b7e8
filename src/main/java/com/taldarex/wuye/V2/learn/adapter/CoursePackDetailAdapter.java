/*
 * Lists the directory entries of a course pack, numbering each row and tagging it with its
 * learning state. The state text is shown as is, and a switch over five known literals picks the
 * matching background and text color. A null or empty state shows the app_adhz string with the
 * same look as "未学习".
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.CoursePackDetailBean;

import java.util.List;

public class CoursePackDetailAdapter extends BaseQuickAdapter<
    CoursePackDetailBean.CpDirectoryVOListBean, BaseViewHolder> {


  public CoursePackDetailAdapter(int layoutResId, List<CoursePackDetailBean.CpDirectoryVOListBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, CoursePackDetailBean.CpDirectoryVOListBean item) {
    String title = item.getTitle();
    String studyState = item.getLearnRecordState();
    // The row number is the layout position plus one, so the first row shows 1 and numbering
    // follows row order.
    int position = holder.getLayoutPosition();
    holder.setText(R.id.course_num,String.valueOf(position+1));
    holder.setText(R.id.course_title,title);
    TextView learn_status = holder.getView(R.id.learn_status);
    if(!TextUtils.isEmpty(studyState)){
      learn_status.setText(studyState);
      // A non-empty state that matches no case keeps its text but leaves the background and color
      // this view had from its previous bind.
      switch (studyState){
        case "学习通过":
          learn_status.setBackgroundResource(R.drawable.learn_status_pass_exam);
          learn_status.setTextColor(ActivityCompat.getColor(mContext,R.color.color_12d95d));
          break;
        case "学习未通过":
          learn_status.setBackgroundResource(R.drawable.learn_status_fail_exam);
          learn_status.setTextColor(ActivityCompat.getColor(mContext,R.color.color_f53939));
          break;
        case "学习中":
          learn_status.setBackgroundResource(R.drawable.learn_status_in);
          learn_status.setTextColor(ActivityCompat.getColor(mContext,R.color.color_4a95ff));
          break;
        case "未学习":
          learn_status.setBackgroundResource(R.drawable.learn_status_no);
          learn_status.setTextColor(ActivityCompat.getColor(mContext,R.color.color_f53939));
          break;
        case "待考试":
          learn_status.setBackgroundResource(R.drawable.learn_status_to_test);
          learn_status.setTextColor(ActivityCompat.getColor(mContext,R.color.color_ffb200));
          break;
      }
    }else{
      // The fallback uses the learn_status_no background and color_f53939, the same look as the
      // "未学习" case.
      learn_status.setText( I18Utils.INSTANCE.getString(mContext,R.string.app_adhz));
      learn_status.setBackgroundResource(R.drawable.learn_status_no);
      learn_status.setTextColor(ActivityCompat.getColor(mContext,R.color.color_f53939));
    }

  }




}
