/*
 * Shows lecturer cards with photo, name, description, reply, course and follower counts, plus a
 * follow button with followed and not-followed looks. A tap flips the button and count in place,
 * sends a request through CourseLecturerManger, and stores the new state in concernStates. Later
 * binds read that map before the bean's own status, so the shown state survives view recycling
 * without changing the bean. After each tap, an optional CallBack receives the row's layout
 * position.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.CourseAuthorBean;
import com.taldarex.wuye.V2.learn.manager.CourseLecturerManger;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class CourseLecturerMoreAdapter extends BaseQuickAdapter<CourseAuthorBean, BaseViewHolder> {
  private CallBack callback;
  /**
   * IdentityHashMap keys on the bean instance rather than equals, so beans with equal contents
   * keep separate states; an entry exists only for items tapped at least once.
   */
  private final Map<CourseAuthorBean, Boolean> concernStates = new IdentityHashMap<>();
  public CourseLecturerMoreAdapter(int layoutResId, List<CourseAuthorBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(final BaseViewHolder helper, final CourseAuthorBean item) {
    ImageView iv_author_photo = helper.getView(R.id.iv_author_photo);
    TextView tv_author_owner = helper.getView(R.id.tv_author_owner);
    TextView tv_author_content = helper.getView(R.id.tv_author_content);
    TextView tvAnswerNum = helper.getView(R.id.tvAnswerNum);
    TextView tvCourseWareNum = helper.getView(R.id.tvCourseWareNum);
    final TextView tvConcernNum = helper.getView(R.id.tvConcernNum);
    final TextView tv_attention = helper.getView(R.id.tv_attention);
    String imageUrl = item.profilePhoto;
  // A null or empty URL skips the Glide call, so this bind sets neither the placeholder nor the
  // photo.
  if (!TextUtils.isEmpty(imageUrl)) {
    Glide.with(mContext)
        .load(imageUrl)
        .placeholder(R.mipmap.learn_error_img)
        .error(R.mipmap.learn_error_img)
        .into(iv_author_photo);
  }
    tv_author_owner.setText(item.getName());
    tv_author_content.setText(item.description);
    tvAnswerNum.setText(String.valueOf(item.getReplyNum()));
    tvCourseWareNum.setText(String.valueOf(item.getCourseNum()));
    // A tap records the new state in concernStates, so a rebind shows it and its count again.
    Boolean shownConcern = concernStates.get(item);
    boolean concern = shownConcern != null ? shownConcern : item.isConcernStatus();
    // The server count matches item.isConcernStatus(), so the count is moved by one only when the
    // shown state differs. Example: concernNum 10, not followed on the server, tapped to follow
    // gives 11; tapped back, the states match again and 10 shows.
    tvConcernNum.setText(String.valueOf(item.getConcernNum() + (concern == item.isConcernStatus() ? 0 : concern ? 1 : -1)));
    if (concern) {
      tv_attention.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_adhx));
      tv_attention.setBackgroundResource(R.drawable.tv_stroke_gray);
      tv_attention.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
    } else {
      tv_attention.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_aaoi));
      tv_attention.setBackgroundResource(R.drawable.tv_stroke_blue);
      tv_attention.setTextColor(mContext.getResources().getColor(R.color.color_4a95ff));
    }
    tv_attention.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        String countText = tvConcernNum.getText().toString().trim();
        // The current state is read back from the button's label, so this branch relies on the
        // label set during bind matching the app_aaoi string exactly.
        if (tv_attention.getText().toString().equals(
            I18Utils.INSTANCE.getString(mContext, R.string.app_aaoi))) {
          tv_attention.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_adhx));
          // The new count comes from the displayed number, not the bean, so it builds on the
          // adjustment already made during bind.
          int count = Integer.valueOf(countText);
          tvConcernNum.setText(String.valueOf(count + 1));
          tv_attention.setBackgroundResource(R.drawable.tv_stroke_gray);
          tv_attention.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
          CourseLecturerManger.getInstance().requestAttention(item.getLecturerId()+"");
          concernStates.put(item, true);
        } else {
          tv_attention.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_aaoi));
          int count = Integer.valueOf(countText);
          tvConcernNum.setText(String.valueOf(count - 1));
          tv_attention.setBackgroundResource(R.drawable.tv_stroke_blue);
          tv_attention.setTextColor(mContext.getResources().getColor(R.color.color_4a95ff));
          // Both branches send the same requestAttention call with the lecturer id as a string;
          // they differ only in the local state they record.
          CourseLecturerManger.getInstance().requestAttention(item.getLecturerId()+"");
          concernStates.put(item, false);
        }
        if(callback!=null) {
          // getLayoutPosition is read at click time, so it reflects the row's current place in the
          // list.
          callback.callback(helper.getLayoutPosition());
        }
      }
    });

  }

  public void setCallBack(CallBack callback) {
    this.callback = callback;
  }

  public interface CallBack{
    void callback(int position);
  }

}
