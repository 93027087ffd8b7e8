/*
 * Shows a course's lecturer and description. setData fills the photo, name, expandable
 * description, synopsis and a follow button from a CourseIntroduceBean. The follow button keeps
 * its state only in its own text: a tap compares the label with the follow string, flips the label
 * and colors, and sends an attention request for the lecturer. Tapping the photo opens the
 * lecturer detail screen with request code 100, and its returned isAttention flag redraws the
 * button. The views are bound in onCreateView, so setData needs the view to exist first.
 */
package com.taldarex.wuye.V2.learn.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.NetFragment;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.LecturerDetailActivity;
import com.taldarex.wuye.V2.learn.bean.CourseIntroduceBean;
import com.taldarex.wuye.V2.learn.manager.CourseLecturerManger;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CourseIntroduceFragment extends NetFragment implements View.OnClickListener {

    private TextView tv_author_owner, tvCourseContent, tv_attention;

    private ExpandableTextView expand_text_view;

    private CircleImageView iv_author_photo;

    /**
     * Kept from the last non-null setData call so the photo click can read the lecturer id.
     */
    private CourseIntroduceBean courseIntroduceBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindView(view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_introduce;
    }

    @Override
    protected void initView() {

    }

    @Override
    public String getTitle() {
        return I18Utils.INSTANCE.getString(getContext(), R.string.app_adhn);
    }

    @Override
    protected void initPresenter() {
    }

    public void setData(CourseIntroduceBean bean) {
        // A null bean returns early and leaves whatever the views already show.
        if (bean == null) {
            return;
        }
        courseIntroduceBean = bean;
        String profilePhoto = bean.getProfilePhoto();
        String lecturerName = bean.getLecturerName();
        String description = bean.getDescription();
        String synopsis = bean.getSynopsis();
        boolean concernStatus = bean.isConcernStatus();
        String lecturerId = bean.getLecturerId();

        // A null or empty photo URL skips loading and leaves the image view unchanged. A failed
        // load shows the same image as the placeholder.
        if (!TextUtils.isEmpty(profilePhoto)) {
            Glide.with(getActivity())
                    .load(profilePhoto)
                    .placeholder(R.mipmap.learn_error_img)
                    .error(R.mipmap.learn_error_img)
                    .into(iv_author_photo);
        }
        tv_author_owner.setText(lecturerName);

        expand_text_view.setText(description);
        tvCourseContent.setText(synopsis);
        //tv_attention 绑定 状态
        if (concernStatus) {
            //已关注
            tv_attention.setText(I18Utils.INSTANCE.getString(getContext(), R.string.app_adhx));
            tv_attention.setBackgroundResource(R.drawable.tv_stroke_gray);
            tv_attention.setTextColor(getResources().getColor(R.color.color_cccccc));

        } else {
            //去关注
            tv_attention.setText(I18Utils.INSTANCE.getString(getContext(), R.string.app_aaoi));
            tv_attention.setBackgroundResource(R.drawable.tv_stroke_blue);
            tv_attention.setTextColor(getResources().getColor(R.color.color_4a95ff));
        }

        // A new listener replaces the old one on each setData, so it always uses the lecturerId of
        // the latest bean. The branch is chosen by comparing the current label with the follow
        // string: the follow label switches to the gray followed style, and anything else switches
        // back to the blue one. Both branches make the same requestAttention call.
        tv_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_attention.getText().toString().equals(I18Utils.INSTANCE.getString(getContext(), R.string.app_aaoi))) {
                    tv_attention.setText(I18Utils.INSTANCE.getString(getContext(), R.string.app_adhx));
                    tv_attention.setBackgroundResource(R.drawable.tv_stroke_gray);
                    tv_attention.setTextColor(getResources().getColor(R.color.color_cccccc));
                    CourseLecturerManger.getInstance().requestAttention(lecturerId);
                } else {

                    tv_attention.setText(I18Utils.INSTANCE.getString(getContext(), R.string.app_aaoi));
                    tv_attention.setBackgroundResource(R.drawable.tv_stroke_blue);
                    tv_attention.setTextColor(getResources().getColor(R.color.color_4a95ff));
                    CourseLecturerManger.getInstance().requestAttention(lecturerId);
                }
            }
        });

        //跳转讲师详情
        iv_author_photo.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The listener is attached only at the end of setData, after courseIntroduceBean is set,
        // so it is non-null here.
        Intent intent = new Intent(context, LecturerDetailActivity.class);
        intent.putExtra("lecturerId", courseIntroduceBean.getLecturerId());
        // onActivityResult matches request code 100.
        startActivityForResult(intent, 100);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            //接受返回的关注状态 刷新页面状态
            refreshAttentionStatus(data);
        }
    }

    //更新关注状态
    public void refreshAttentionStatus(Intent data) {

        // A null intent leaves the button unchanged. A missing isAttention extra reads as false
        // and shows the blue follow style. This method only redraws the button and sends no
        // request.
        if (data != null) {
            boolean attentionStatus = data.getBooleanExtra("isAttention", false);

            if (attentionStatus) {
                //已关注
                tv_attention.setText(I18Utils.INSTANCE.getString(getContext(), R.string.app_adhx));
                tv_attention.setBackgroundResource(R.drawable.tv_stroke_gray);
                tv_attention.setTextColor(getResources().getColor(R.color.color_cccccc));

            } else {
                //去关注
                tv_attention.setText(I18Utils.INSTANCE.getString(getContext(), R.string.app_aaoi));
                tv_attention.setBackgroundResource(R.drawable.tv_stroke_blue);
                tv_attention.setTextColor(getResources().getColor(R.color.color_4a95ff));
            }
        }
    }

    private void bindView(View view) {
        tv_author_owner = view.findViewById(R.id.tv_author_owner);
        expand_text_view = view.findViewById(R.id.expand_text_view);
        tvCourseContent = view.findViewById(R.id.tvCourseContent);
        tv_attention = view.findViewById(R.id.tv_attention);
        iv_author_photo = view.findViewById(R.id.iv_author_photo);
    }

}
