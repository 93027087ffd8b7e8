/*
 * Shows one lecturer's profile and lets the user follow or unfollow them. The lecturer id comes
 * from the starting intent. initView binds the views, wires the follow button and builds two
 * tabbed fragments keyed by that id. initPresenter registers on the shared CourseLecturerManger
 * singleton, and initData asks it for the lecturer's details. Results come back through update,
 * which fills the header in setData. The isAttention flag tracks every follow change and is
 * returned to the caller as a result extra when leftOnClick or the back key finishes the screen.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.TabUtils;
import com.taldarex.wuye.V2.learn.adapter.CommonFragmentPagerAdapter;
import com.taldarex.wuye.V2.learn.bean.CourseLecturerDetailDatas;
import com.taldarex.wuye.V2.learn.fragment.AuthorCourseFragment;
import com.taldarex.wuye.V2.learn.fragment.AuthorQuestionFragment;
import com.taldarex.wuye.V2.learn.manager.CourseLecturerManger;
import com.taldarex.wuye.widget.CommonToast;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LecturerDetailActivity extends BaseActivity implements Observer{

    private static final String TAG = "LecturerDetailActivity";
    private ExpandableTextView expandableTextView;
    private CircleImageView iv_author_photo;
    private TextView tvName,tvAnswerNum,tvCourseWareNum,tvConcernNum,tv_attention;

 private LinearLayout layout_attention;
 private ImageView plus_icon;
  private MagicIndicator magic_indicator;
  private ViewPager viewpager;
  private ArrayList<Fragment> fragments;
  private String lecturerId;
  private CourseLecturerManger manger;
  /**
   * Follow state handed back as the "isAttention" extra. It is set from the server in setData and
   * flipped by each tap on the follow button.
   */
  private boolean isAttention=false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lecturer_detail;
    }
    @Override
    public void leftOnClick() {
        // MineAttentionActivity checks for RESULT_OK before reloading its
        // list; the same result is sent from the back key.
        Intent intent = new Intent();
        intent.putExtra("isAttention", isAttention);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
         // Mirrors leftOnClick so both exits hand back the same result.
         Intent intent = new Intent();
        intent.putExtra("isAttention", isAttention);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initView() {
        // Views must be bound first, because the click listener and the pager below use them.
        // Lookups go through the window's decor view.
        bindView(getWindow().getDecorView());
        // Read before the fragments are built, since both getInstance calls take it.
        lecturerId = getIntent().getStringExtra("lecturerId");
        layout_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The count text is parsed with Integer.valueOf, so it must hold a plain integer,
               // as setData writes it. For example, "10" becomes "11" on follow and goes back to
               // "10" on unfollow.
               String myAttentionNum = tvConcernNum.getText().toString().trim();

                
                //判断关注状态
                if (tv_attention.getText().toString().equals(
                    I18Utils.INSTANCE.getString(LecturerDetailActivity.this, R.string.app_aaoi))) {
                    //切换为已关注
                    tv_attention.setText(I18Utils.INSTANCE.getString(LecturerDetailActivity.this, R.string.app_adhx));
                    plus_icon.setVisibility(View.GONE);
                    isAttention = true;
                    myAttentionNum = (Integer.valueOf(myAttentionNum) + 1) + "";
                    tvConcernNum.setText(myAttentionNum);

                    layout_attention.setBackgroundResource(R.drawable.lecturers_detail_attention_gray);
                    // The screen switches before any reply. The same requestAttention call is made
                    // in both branches, and only a String result reaches the user, as a toast in
                    // update.
                    manger.requestAttention(lecturerId);

                } else {
                    //切换为未关注
                    tv_attention.setText(I18Utils.INSTANCE.getString(LecturerDetailActivity.this, R.string.app_aaoi));
                    isAttention = false;
                    plus_icon.setVisibility(View.VISIBLE);
                    myAttentionNum = (Integer.valueOf(myAttentionNum) - 1) + "";
                    tvConcernNum.setText(myAttentionNum);

                    layout_attention.setBackgroundResource(R.drawable.lecturers_detail_attention_blue);
                    manger.requestAttention(lecturerId);
                }
            }
        });
        // Fragment order must match the title order in list: the first page is the question
        // fragment under app_aavy, the second the course fragment under app_aait.
        fragments = new ArrayList<>();
        AuthorQuestionFragment authorQuestionFragment = AuthorQuestionFragment.getInstance(lecturerId);
        AuthorCourseFragment authorCourseFragment = AuthorCourseFragment.getInstance(lecturerId);
        fragments.add(authorQuestionFragment);
        fragments.add(authorCourseFragment);
        List<String> list = new ArrayList<>();
        list.add(I18Utils.INSTANCE.getString(this,R.string.app_aavy));
        list.add(I18Utils.INSTANCE.getString(this,R.string.app_aait));
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        TabUtils.initBlueTab(this, list, viewpager, magic_indicator);


    }

    @Override
    public void initPresenter() {
        // The manager is a shared singleton, so this observer has to be removed again in
        // onDestroy.
        manger = CourseLecturerManger.getInstance();
        manger.addObserver(this);
    }

    @Override
    public void initData() {
         mloadingDialog.show();
        // Relies on manger having been set by initPresenter. The loading dialog stays up until the
        // next update call.
        manger.requestAuthor(String.valueOf(lecturerId));

    }

    @Override
    public void update(Observable o, Object arg) {
        // Dismissed on every notification, whatever its payload.
        mloadingDialog.dismiss();
        if (o instanceof CourseLecturerManger) {
            if (arg instanceof CourseLecturerDetailDatas) {
                setData((CourseLecturerDetailDatas) arg);
            } else if (arg instanceof String) {
                Log.d(TAG, "update: "+arg);
                CommonToast.getInstance((String) arg).show();
            }

        }
    }

    private void setData(CourseLecturerDetailDatas data) {
        if (data != null) {
            //设置头像
            if (!TextUtils.isEmpty(data.getProfilePhoto())) {
                Glide.with(this).load(data.getProfilePhoto())
                    .placeholder(R.mipmap.learn_error_img)
                    .error(R.mipmap.learn_error_img)
                    .into(iv_author_photo);
            }
            tvName.setText(data.getName());
            tvAnswerNum.setText(String.valueOf(data.getReplyNum()));
            tvConcernNum.setText(String.valueOf(data.getConcernNum()));
            tvCourseWareNum.setText(String.valueOf(data.getCourseNum()));
            // A null or empty description is shown as empty text.
            expandableTextView.setText(TextUtils.isEmpty(data.getDescription())?"":data.getDescription());
            // Server status sets both the button's look and isAttention, so leaving without
            // tapping reports the loaded state.
            if (data.isConcernStatus()){
                tv_attention.setText(I18Utils.INSTANCE.getString(this, R.string.app_adhx));
                plus_icon.setVisibility(View.GONE);
                isAttention = true;

                layout_attention.setBackgroundResource(R.drawable.lecturers_detail_attention_gray);

            }else {
                tv_attention.setText(I18Utils.INSTANCE.getString(this, R.string.app_aaoi));
                plus_icon.setVisibility(View.VISIBLE);
                isAttention = false;

                layout_attention.setBackgroundResource(R.drawable.lecturers_detail_attention_blue);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the singleton so it stops calling update on this finished screen and no
        // longer holds a reference to it.
        manger.deleteObserver(this);
    }

    private void bindView(View decorView) {
        iv_author_photo = decorView.findViewById(R.id.iv_author_photo);
        tvName = decorView.findViewById(R.id.tvName);
        tvAnswerNum = decorView.findViewById(R.id.tvAnswerNum);
        tvCourseWareNum = decorView.findViewById(R.id.tvCourseWareNum);
        tvConcernNum = decorView.findViewById(R.id.tvConcernNum);
        tv_attention = decorView.findViewById(R.id.tv_attention);
        layout_attention = decorView.findViewById(R.id.layout_attention);
        plus_icon = decorView.findViewById(R.id.plus_icon);
        expandableTextView = decorView.findViewById(R.id.expand_text_view);
        viewpager = decorView.findViewById(R.id.viewpager);
        magic_indicator = decorView.findViewById(R.id.magic_indicator);
    }
}
