/*
 * Edits the push settings of the one KPI type given in the "type" extra. The checkbox switches
 * pushing on or off and shows or hides the frequency area. The day, week and month choices are
 * kept only as the visibility of their tick images, which getState reads back when the right title
 * is tapped to save. initView resets everything through hideAll, initData requests the stored
 * settings, and getDailyInfo copies them in and remembers their id for the save.
 */
package com.taldarex.wuye.sas.daily;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.CommonToast;

import java.util.List;

/**
 * 设置kpi
 */

public class SetDailyActivity extends BaseActivity<DailyPresenter> implements DailyView {
    private TextView mTitle;
    private TextView mRightTitle;
    private CheckBox mSwitch;
    private LinearLayout mShowTime;
    private ImageView ivMonth;
    private ImageView ivWeek;
    private ImageView ivDay;
    private String mType;
    DailyPresenter mDailyPresenter;
    /**
     * Id of the stored setting from getDailyInfo; it stays null when none came back, and
     * DailyModel then sends no id.
     */
    private String dailyId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_daily_layout;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mDailyPresenter = new DailyPresenter();
        mDailyPresenter.initPresenter(new DailyModel(), this);
    }

    @Override
    public void initData() {
        super.initData();
        // mType is read from the intent in initView, so this request needs that to have run first;
        // the answer arrives in getDailyInfo.
        mDailyPresenter.getKPIInfo(mType);
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        mTitle.setText(I18Utils.INSTANCE.getString(this, R.string.app_acpr));
        mRightTitle.setText(I18Utils.INSTANCE.getString(this, R.string.app_aabr));
        mType = getIntent().getStringExtra("type");
        // Keeps the checkbox label and the frequency area in step with the checked state when the
        // user toggles it.
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSwitch.setText(I18Utils.INSTANCE.getString(SetDailyActivity.this,
                            R.string.app_acps));
                    //开启
                    mShowTime.setVisibility(View.VISIBLE);
                } else {
                    //关闭
                    mSwitch.setText(I18Utils.INSTANCE.getString(SetDailyActivity.this,
                            R.string.app_abet));
                    mShowTime.setVisibility(View.GONE);
                }
            }
        });
        // Called after the listener is set; setChecked(false) on an unchecked box fires no change,
        // which is why hideAll sets the label and visibility itself.
        hideAll();
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case com.czt.saas.R.id.taldarex_back:
                finish();//返回
                break;
            case com.czt.saas.R.id.taldarex_right_title:
                // Sends the current switch and the three tick states; the reply lands in
                // onSuccess.
                mDailyPresenter.setKpi(mType, dailyId, mSwitch.isChecked(), getState(ivDay), getState
                        (ivWeek), getState(ivMonth));
                //保存
                break;
            case R.id.ll_choice_day:
                //切换天的显示
                ivDay.setVisibility(setState(ivDay));
                break;
            case R.id.ll_choice_week:
                //切换周的显示
                ivWeek.setVisibility(setState(ivWeek));
                break;
            case R.id.ll_choice_month:
                //切换月的显示
                ivMonth.setVisibility(setState(ivMonth));
                break;
            default:
                break;
        }
    }

    /**
     * Toggles visibility: a visible tick becomes GONE and any other state becomes VISIBLE, so each
     * row tap flips that choice.
     */
    private int setState(ImageView imgae) {
        return imgae.getVisibility() == View.VISIBLE ? View.GONE :
                View.VISIBLE;
    }

    /**
     * A choice counts as on only when its tick is VISIBLE; for example, ivDay GONE after a tap
     * gives pushDay "false".
     */
    private boolean getState(ImageView imgae) {
        return imgae.getVisibility() == View.VISIBLE ? true :
                false;
    }

    @Override
    public void onSuccess(String result) {
        // Only a null result shows the toast and closes the screen; any other reply leaves the
        // screen open.
        if (result == null) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acpt)).show();
            finish();
        }
    }

    @Override
    public void getLPITypes(List<String> data) {

    }

    @Override
    public void getDailyInfo(DailyInfo dailyInfo) {
        if (dailyInfo != null) {
            dailyId = dailyInfo.id;
            // setChecked runs the listener only when the state changes, so the label and frequency
            // area are also set explicitly below.
            mSwitch.setChecked(dailyInfo.pushOpen);
            if (dailyInfo.pushOpen) {
                mSwitch.setText(I18Utils.INSTANCE.getString(this, R.string.app_acps));
            } else {
                mSwitch.setText(I18Utils.INSTANCE.getString(this, R.string.app_abet));
            }
            if (!dailyInfo.pushOpen) {
                mShowTime.setVisibility(View.GONE);
            } else {
                mShowTime.setVisibility(View.VISIBLE);
            }
            // Each stored flag makes its tick VISIBLE when true and GONE when false.
            ivDay.setVisibility(setState(dailyInfo.pushDay));
            ivMonth.setVisibility(setState(dailyInfo.pushMonth));
            ivWeek.setVisibility(setState(dailyInfo.pushWeek));
        } else {
            // With no stored setting, everything shows as off and dailyId keeps its current value.
            hideAll();
        }
    }

    private void hideAll() {
        mSwitch.setChecked(false);
        mSwitch.setText(I18Utils.INSTANCE.getString(this, R.string.app_abet));
        mShowTime.setVisibility(View.GONE);
        ivDay.setVisibility(setState(false));
        ivMonth.setVisibility(setState(false));
        ivWeek.setVisibility(setState(false));
    }

    /**
     * Maps a stored flag to a visibility, unlike the ImageView overload, which flips the current
     * state.
     */
    private int setState(boolean dailyInfo) {
        return dailyInfo ? View.VISIBLE : View.GONE;
    }

    private View mTaldarexBack;
    private View mLlChoiceDay;
    private View mLlChoiceWeek;
    private View mLlChoiceMonth;
    private View mTaldarexRightTitle;

    /**
     * The title views and back button come from the com.czt.saas resources; every clickable view
     * is routed to onClick, which dispatches by id.
     */
    private void bindView(View inflate) {
        mTitle = inflate.findViewById(com.czt.saas.R.id.taldarex_title);
        mRightTitle = inflate.findViewById(com.czt.saas.R.id.taldarex_right_title);
        mSwitch = inflate.findViewById(R.id.switch_choice);
        mShowTime = inflate.findViewById(R.id.ll_show_time_layout);
        ivDay = inflate.findViewById(R.id.iv_day);
        ivWeek = inflate.findViewById(R.id.iv_week);
        ivMonth = inflate.findViewById(R.id.iv_month);
        mTaldarexBack = inflate.findViewById(com.czt.saas.R.id.taldarex_back);
        mTaldarexBack.setOnClickListener(v -> onClick(v));
        mLlChoiceDay = inflate.findViewById(R.id.ll_choice_day);
        mLlChoiceDay.setOnClickListener(v -> onClick(v));
        mLlChoiceWeek = inflate.findViewById(R.id.ll_choice_week);
        mLlChoiceWeek.setOnClickListener(v -> onClick(v));
        mLlChoiceMonth = inflate.findViewById(R.id.ll_choice_month);
        mLlChoiceMonth.setOnClickListener(v -> onClick(v));
        mTaldarexRightTitle = inflate.findViewById(com.czt.saas.R.id.taldarex_right_title);
        mTaldarexRightTitle.setOnClickListener(v -> onClick(v));
    }
}
