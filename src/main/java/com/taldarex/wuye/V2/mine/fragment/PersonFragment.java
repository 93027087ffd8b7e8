/*
 * Shows the user's profile tab: photo, name, current tenant, experience and points figures, and
 * rows that open other screens. bindView caches the views. initView then wires every row to
 * onClick and subscribes to EventBus. initData fills the header from UserInfoUtil and asks
 * LearnPresenter for learning stats, which come back through learnInfo. A tenant switch goes from
 * btn_select_tenant to a popup of cloned tenant beans, then onItemClick, changeTenant and the
 * changeTenantResult callback, which reloads the header and registers push. EventBus strings and
 * IntegralChangeEvent keep the sign-in button, photo and stats current until onDestroyView
 * unregisters.
 */
package com.taldarex.wuye.V2.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.bean.LoginInfoBean;
import com.taldarex.login.bean.PushInfoBean;
import com.taldarex.login.bean.TenantUserBean;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Activity.Setting.SettingActivity;
import com.taldarex.wuye.Base.BaseFragment;
import com.taldarex.wuye.Personal.PersonalInfoActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.LearnDialog;
import com.taldarex.wuye.Utils.LearnUtil;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.learn.activity.EXPActivity;
import com.taldarex.wuye.V2.learn.activity.ExamListActivity;
import com.taldarex.wuye.V2.learn.activity.IntegralActivity;
import com.taldarex.wuye.V2.learn.activity.MineAttentionActivity;
import com.taldarex.wuye.V2.learn.activity.MineCollectionActivity;
import com.taldarex.wuye.V2.learn.activity.MineCourseActivity;
import com.taldarex.wuye.V2.learn.activity.MineDownloadActivity;
import com.taldarex.wuye.V2.learn.activity.MineQuestionAnswerActivity;
import com.taldarex.wuye.V2.learn.bean.IntegralAndExpBean;
import com.taldarex.wuye.V2.learn.bean.IntegralChangeEvent;
import com.taldarex.wuye.V2.learn.model.LearnInfoModel;
import com.taldarex.wuye.V2.learn.presenter.LearnPresenter;
import com.taldarex.wuye.V2.learn.view.LearnInfoView;
import com.taldarex.wuye.V2.mine.dialog.SelectTenantPopupWindow;
import com.taldarex.wuye.V2.push.client.PushClient;
import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderListActivity;
import com.taldarex.wuye.V3.config.FunctionConfig;
import com.taldarex.wuye.sas.daily.DailyActivity;
import com.taldarex.wuye.sas.jobs.JobsManagerActivity;
import com.taldarex.wuye.sas.jobs.JobsRecordActivity;
import com.taldarex.wuye.sas.mine.PersonDocumentActivity;
import com.taldarex.wuye.sas.mine.SalaryRankingActivity;
import com.taldarex.wuye.system.SpUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for every row, as the LearnInfoView that the presenter reports to,
 * and as the item listener of the tenant popup.
 */
public class PersonFragment extends BaseFragment<LearnPresenter> implements View.OnClickListener,
        LearnInfoView, BaseQuickAdapter.OnItemClickListener {

    private ImageView mHeadIconImage;
    private TextView mNameText;
    private LinearLayout to_exp_btn;
    private LinearLayout to_integral_btn;
    private LinearLayout salary_ranking_layout;//工资排名
    private LinearLayout set_grxx;//个人信息
    private LinearLayout set_sjtb;
    private LinearLayout rl_mywork;//我的工单
    private LinearLayout set_layout;//设置
    private LinearLayout rl_myjx;
    private LinearLayout mine_question;
    private LinearLayout mine_course;//我的课程
    private LinearLayout mine_exam;//我的考试
    private LinearLayout company_user_layout;
    private LinearLayout rl_my_download;
    private LinearLayout rl_my_collection;
    private LinearLayout rl_my_attention;
    private LinearLayout fit_layout;
    private TextView exp_tv;
    private TextView integral_tv;
    /**
     * Latest experience and points values from learnInfo; the text views show them as plain
     * integers.
     */
    private int expValuer;
    private int creditValue;
    private TextView sign_in_btn;
    private TextView grade_tv;
    private FrameLayout grade_layout;
    private LinearLayout questions_and_answers_layout;
    private LinearLayout exp_integral_layout;//经验和积分
    /**
     * Set by learnInfo or by the sign-in event string, and passed to EXPActivity as the
     * signInState extra.
     */
    private boolean signInState;
    private TextView entry_days_tv;//入职天数
    /**
     * Date text in yyyy-MM-dd form read by calculateEntryTime; while it is empty that method
     * leaves entry_days_tv untouched.
     */
    private String hireDate = "";
    private LinearLayout person_file_layout; // 员工档案
    private LinearLayout position_record_layout; // 岗位记录
    private LinearLayout job_manager_layout;
    private LinearLayout company_daily; // 企业日报
    /**
     * Starts false and picks both the full or reduced row set in showMoreFunction() and the view
     * that anchors the tenant popup.
     */
    private boolean showMoreFunction = false;
    private View person_info_line;
    private TextView tenant_name_tv;
    private LinearLayout btn_select_tenant;
    /**
     * Created once in initView and reused; resetTenantData refills its list from login info before
     * each opening.
     */
    private SelectTenantPopupWindow selectTenantPopupWindow;
    /**
     * Null until initData sets it from the showMoreFunction flag.
     */
    private View popupWindowAnchorView = null;
    private View header_bg_view;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_person;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the root view, and bindView fills the view fields from it before
        // they are used.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindView(view);
        return view;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice without unregistering in between.
        EventBus.getDefault().register(this);
        setFitsSystemWindows(fit_layout, true);
        to_exp_btn.setOnClickListener(this);
        to_integral_btn.setOnClickListener(this);
        set_grxx.setOnClickListener(this);
        set_sjtb.setOnClickListener(this);
        rl_mywork.setOnClickListener(this);
        rl_myjx.setOnClickListener(this);
        set_layout.setOnClickListener(this);
        mine_question.setOnClickListener(this);
        mine_course.setOnClickListener(this);
        mine_exam.setOnClickListener(this);
        rl_my_download.setOnClickListener(this);
        rl_my_collection.setOnClickListener(this);
        rl_my_attention.setOnClickListener(this);
        company_user_layout.setOnClickListener(this);
        salary_ranking_layout.setOnClickListener(this);
        person_file_layout.setOnClickListener(this);
        position_record_layout.setOnClickListener(this);
        job_manager_layout.setOnClickListener(this);
        sign_in_btn.setOnClickListener(this);
        company_daily.setOnClickListener(this);
        btn_select_tenant.setOnClickListener(this);
        // requireContext throws unless the fragment is attached, so this setup needs an attached
        // fragment.
        selectTenantPopupWindow = new SelectTenantPopupWindow(requireContext());
        // Taps on tenant rows in the popup arrive in onItemClick below.
        selectTenantPopupWindow.setOnItemClickListener(this);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LearnPresenter();
        // The presenter gets the model and this fragment, and answers through the learnInfo and
        // changeTenantResult callbacks.
        mPresenter.initPresenter(new LearnInfoModel(), this);
    }

    @Override
    public void initData() {
        setUserPhoto();
        setName();
        // 租户信息加载
        resetTenantData();

        // Both calls read the same flag, so the layout and the popup anchor match: false gives the
        // reduced rows and header_bg_view, true gives all rows and fit_layout.
        showMoreFunction(showMoreFunction);
        popupWindowAnchorView = getPopupWindowAnchorView(showMoreFunction);

        // Stats arrive later through learnInfo; until then the grade and sign-in widgets keep
        // whatever visibility the layout gives them.
        mPresenter.learnInfo();
    }

    private void showMoreFunction(boolean showMoreFunction) {
        // value is VISIBLE only when the flag is true; with the initial false it is GONE for each
        // row set from it below.
        int value = showMoreFunction ? View.VISIBLE : View.GONE;
        // When the learn page is configured on, the learning rows are forced visible whatever the
        // flag is; otherwise they follow the flag.
        if (FunctionConfig.isShowLearnPage()) {
            exp_integral_layout.setVisibility(View.VISIBLE);
            questions_and_answers_layout.setVisibility(View.VISIBLE);
            rl_my_collection.setVisibility(View.VISIBLE);
            rl_my_attention.setVisibility(View.VISIBLE);
            rl_my_download.setVisibility(View.VISIBLE);
        } else {
            exp_integral_layout.setVisibility(value);
            questions_and_answers_layout.setVisibility(value);
            rl_my_collection.setVisibility(value);
            rl_my_attention.setVisibility(value);
            rl_my_download.setVisibility(value);
        }

        // These rows follow the flag whatever the learn-page config is.
        set_grxx.setVisibility(value);
        rl_my_attention.setVisibility(value);
        set_sjtb.setVisibility(value);
        rl_mywork.setVisibility(value);
        rl_myjx.setVisibility(value);
        salary_ranking_layout.setVisibility(value);
        person_file_layout.setVisibility(value);
        job_manager_layout.setVisibility(value);
        position_record_layout.setVisibility(value);
        company_user_layout.setVisibility(value);
        company_daily.setVisibility(value);
        // The divider does the opposite: it shows when the extra rows are hidden.
        person_info_line.setVisibility(showMoreFunction ? View.GONE : View.VISIBLE);
    }

    private View getPopupWindowAnchorView(boolean showMoreFunction) {
        return showMoreFunction ? fit_layout : header_bg_view;
    }

    private void resetTenantData() {
        // Requires stored login info with a current tenant; a null bean or null current tenant
        // throws a NullPointerException here.
        LoginInfoBean loginInfoBean = UserInfoUtil.getInstance().getLoginInfoBean();
        tenant_name_tv.setText(loginInfoBean.getCurrentTenantUser().getTenant());
        List<TenantUserBean> data = loginInfoBean.getTenantUser();
        List<TenantUserBean> newData = new ArrayList<>();
        // Each stored bean is cloned before it goes to the popup. A bean whose clone throws
        // CloneNotSupportedException is logged and dropped, so the popup can list fewer tenants
        // than login info holds.
        for (TenantUserBean value : data) {
            try {
                newData.add((TenantUserBean) value.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        selectTenantPopupWindow.putData(newData);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes this list, the one the popup is showing.
        List<TenantUserBean> list = selectTenantPopupWindow.getData();
        TenantUserBean selectValue = list.get(position);
        TenantUserBean currentValue = null;
        // Finds the row that was checked before this tap. If several are checked the last one
        // wins; if none is checked, currentValue stays null and no switch follows.
        for (TenantUserBean tenantUserBean : list) {
            if (tenantUserBean.isChecked()) {
                currentValue = tenantUserBean;
            }
        }

        for (TenantUserBean tenantUserBean : list) {
            // Compares by identity: the tapped bean ends up checked and every other bean
            // unchecked, then the popup is refreshed.
            tenantUserBean.setChecked(selectValue == tenantUserBean);
        }
        selectTenantPopupWindow.refreshData();
        // A switch runs only when there was an earlier choice and the tap picked a different
        // object. Example: with index 0 checked, tapping index 2 calls changeTenant, while tapping
        // index 0 again only redraws.
        if (currentValue != null && selectValue != null && currentValue != selectValue) {
            changeTenant(selectValue);
        }
    }

    private void changeTenant(TenantUserBean selectValue) {
        // resetToFirstLoad(true) from the base fragment runs before the request goes out.
        resetToFirstLoad(true);
        // The presenter's answer comes back through changeTenantResult.
        mPresenter.changeTenant(selectValue);
    }

    public void setUserPhoto() {
        String userPhotoUrl = UserInfoUtil.getInstance().getProfilePhoto();
        // A null or empty URL skips Glide and shows the default avatar directly; a URL that fails
        // to load falls back to the same image through error().
        if (!TextUtils.isEmpty(userPhotoUrl)) {
            Glide.with(mContext).load(userPhotoUrl)
                    .circleCrop()
                    .placeholder(R.mipmap.default_header)
                    .error(R.mipmap.default_header)
                    .into(mHeadIconImage);
        } else {
            mHeadIconImage.setImageResource(R.mipmap.default_header);
        }
    }

    private void setName() {
        String userName = UserInfoUtil.getInstance().getName();
        // An empty name clears the text so no earlier value stays on screen.
        if (!Utils.isStringEmpty(userName)) {
            mNameText.setText(userName);
        } else {
            mNameText.setText("");
        }
    }

    /**
     * 计算入职天数
     */
    public void calculateEntryTime() {
        // Does nothing while hireDate is empty, so the field keeps its current text.
        if (!TextUtils.isEmpty(hireDate)) {
            // Parsed in the default time zone, so the hire date counts from local midnight of that
            // day.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = format.parse(hireDate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                long last = calendar.getTimeInMillis();
                calendar.setTime(new Date());
                long current = calendar.getTimeInMillis();
                // Counts whole days by integer division of the millisecond gap by 86,400,000. For
                // example, a gap of 129,600,000 ms (one and a half days) shows 1. A hire date in
                // the future gives a negative count.
                long entryDays = (current - last) / (1000 * 60 * 60 * 24);
                // The day count sits between two localized strings fetched through I18Utils.
                entry_days_tv.setText(I18Utils.INSTANCE.getString(this, R.string.app_admg)  +entryDays + I18Utils.INSTANCE.getString(this, R.string.app_adiv));
            } catch (ParseException e) {
                e.printStackTrace();
                // An unparsable date blanks the field so it does not show a stale count.
                entry_days_tv.setText("");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Most learning rows first check LearnUtil.isCompanyUser and show
        // the identification dialog instead of opening the screen when it is false.
        if (v.getId() == R.id.sign_in_btn) {
            // Opens without the company-user check; once learnInfo or the sign-in event marks the
            // user signed in, the button is no longer clickable.
            startActivity(new Intent(getActivity(), IntegralActivity.class));
        } else if (v.getId() == R.id.to_exp_btn) {
            if (LearnUtil.isCompanyUser()) {
                Intent intent = new Intent(getActivity(), EXPActivity.class);
                // EXPActivity gets the sign-in flag last set by learnInfo or refreshData.
                intent.putExtra("signInState", signInState);
                startActivity(intent);
            } else {
                LearnDialog.showIdentificationDialog(getContext());
            }
        } else if (v.getId() == R.id.to_integral_btn) {
            if (LearnUtil.isCompanyUser()) {
                startActivity(new Intent(getActivity(), IntegralActivity.class));
            } else {
                LearnDialog.showIdentificationDialog(getContext());
            }

        } else if (v.getId() == R.id.set_grxx) {
            startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
        } else if (v.getId() == R.id.set_sjtb) {
        } else if (v.getId() == R.id.rl_mywork) {
            startActivity(new Intent(getActivity(), WorkOrderListActivity.class));
        } else if (v.getId() == R.id.rl_myjx) {
        } else if (v.getId() == R.id.set_layout) {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        } else if (v.getId() == R.id.mine_question) {
            if (LearnUtil.isCompanyUser()) {
                startActivity(new Intent(getActivity(), MineQuestionAnswerActivity.class));
            } else {
                LearnDialog.showIdentificationDialog(getContext());
            }
        } else if (v.getId() == R.id.mine_course) {
            if (LearnUtil.isCompanyUser()) {
                Intent intent = new Intent(mContext, MineCourseActivity.class);
                // The course type is sent as a string localized through I18Utils.
                intent.putExtra("mineCourseType", I18Utils.INSTANCE.getString(getContext(), R.string.app_aait));
                startActivity(intent);
            } else {
                LearnDialog.showIdentificationDialog(getContext());
            }
        } else if (v.getId() == R.id.mine_exam) {
            if (LearnUtil.isCompanyUser()) {
                startActivity(new Intent(getActivity(), ExamListActivity.class));
            } else {
                LearnDialog.showIdentificationDialog(getContext());
            }
        } else if (v.getId() == R.id.company_user_layout) {
        } else if (v.getId() == R.id.salary_ranking_layout) {
            startActivity(new Intent(getActivity(), SalaryRankingActivity.class));
        } else if (v.getId() == R.id.person_file_layout) {
            startActivity(new Intent(getActivity(), PersonDocumentActivity.class));
        } else if (v.getId() == R.id.position_record_layout) {
            startActivity(new Intent(getActivity(), JobsRecordActivity.class));
        } else if (v.getId() == R.id.job_manager_layout) {
            startActivity(new Intent(getActivity(), JobsManagerActivity.class));
        } else if (v.getId() == R.id.rl_my_collection) {
            if (LearnUtil.isCompanyUser()) {
                startActivity(new Intent(getActivity(), MineCollectionActivity.class));
            } else {
                LearnDialog.showIdentificationDialog(getContext());
            }
        } else if (v.getId() == R.id.rl_my_download) {
            // Opens without the company-user check and is launched through the host activity;
            // getActivity() is null while the fragment is detached, which would throw here.
            Intent intent = new Intent(getActivity(), MineDownloadActivity.class);
            getActivity().startActivity(intent);
        } else if (v.getId() == R.id.rl_my_attention) {
            startActivity(new Intent(getActivity(), MineAttentionActivity.class));
        } else if (v.getId() == R.id.company_daily) {
            startActivity(new Intent(getActivity(), DailyActivity.class));
        } else if (v.getId() == R.id.btn_select_tenant) {
            // Works as a toggle. Before showing, the list is rebuilt from the current login info
            // and the popup drops below the anchor chosen in initData.
            if (selectTenantPopupWindow.isShowing()) {
                selectTenantPopupWindow.dismiss();
            } else {
                resetTenantData();
                selectTenantPopupWindow.showAsDropDown(popupWindowAnchorView);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // isViewCreated comes from the base class; before the view exists the bound fields are
        // null, so nothing is done.
        if (isViewCreated) {
            if (hidden) {
                setFitsSystemWindows(fit_layout, false);
            } else {
                setFitsSystemWindows(fit_layout, true);
                // Entry days are recomputed each time the tab is shown again, so the count moves
                // forward across days.
                calculateEntryTime();
            }
        }
    }

    @Override
    public void learnInfo(IntegralAndExpBean data) {
        // Keeps the stats in fields so onClick can pass signInState on, then reveals the grade and
        // sign-in widgets.
        expValuer = data.getExpValuer();
        creditValue = data.getCreditValue();
        signInState = data.isSignInState();
        String expRank = data.getExpRank();
        exp_tv.setText(String.valueOf(expValuer));
        integral_tv.setText(String.valueOf(creditValue));
        grade_tv.setVisibility(View.VISIBLE);
        sign_in_btn.setVisibility(View.VISIBLE);
        grade_layout.setVisibility(View.VISIBLE);
        grade_tv.setText(expRank);
        // When the user is signed in, the button is disabled and shows one label; otherwise it is
        // enabled with the other. refreshData sets the same signed-in state from an event.
        if (signInState) {
            sign_in_btn.setClickable(false);
            sign_in_btn.setText(I18Utils.INSTANCE.getString(getContext(), R.string.app_adic));
        } else {
            sign_in_btn.setClickable(true);
            sign_in_btn.setText(I18Utils.INSTANCE.getString(getContext(), R.string.app_abkm));
        }
    }

    @Override
    public void changeTenantResult(TenantUserBean tenantUserBean) {
        // Rebuilds the popup list from login info whether or not the switch returned a bean.
        resetTenantData();
        // Runs only for a non-null result. It reloads photo and name and registers push with the
        // alias if login info has push details.
        if (tenantUserBean != null) {
            // Other subscribers get this string; this fragment's refreshData receives it too but
            // ignores it, since it matches neither of that method's strings.
            EventBus.getDefault().post("切换租户");
            setUserPhoto();
            setName();
            LoginInfoBean loginInfoBean = UserInfoUtil.getInstance().getLoginInfoBean();
            PushInfoBean pushInfoBean = loginInfoBean.getPushInfo();
            if (loginInfoBean.getPushInfo() != null) {
                PushClient.registerPush(requireContext(), pushInfoBean.getAlias());
            }
        }
    }


    /**
     * Runs on the main thread for every String posted to EventBus; strings other than the two
     * matched are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String refresh) {
        if ("已签到".equals(refresh)) {
            signInState = true;
            sign_in_btn.setClickable(false);
            sign_in_btn.setText(I18Utils.INSTANCE.getString(getContext(), R.string.app_adic));
        } else  if ("更换头像".equals(refresh)) {
            // The new photo URL comes from SpUtils under learn_user_photo, not from UserInfoUtil;
            // a failed load falls back to the default avatar.
            String newphoto = SpUtils.readStrConfig("learn_user_photo", getActivity());
            Glide.with(mContext).load(newphoto)
                    .circleCrop()
                    .placeholder(R.mipmap.default_header)
                    .error(R.mipmap.default_header)
                    .into(mHeadIconImage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void IntegralChange(IntegralChangeEvent event) {
        // Any IntegralChangeEvent simply refetches the stats; nothing in the event is read.
        mPresenter.learnInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView, so events stop reaching this fragment's views once
        // they are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Looks up each view field by id under the given root; findViewById returns null for an id
     * that is not found, and later calls on that field would throw.
     */
    private void bindView(View view) {
        to_exp_btn = view.findViewById(R.id.to_exp_btn);
        to_integral_btn = view.findViewById(R.id.to_integral_btn);
        salary_ranking_layout = view.findViewById(R.id.salary_ranking_layout);
        mHeadIconImage = view.findViewById(R.id.main_contacts_person_icon);
        mNameText = view.findViewById(R.id.main_contacts_person_name);
        set_sjtb = view.findViewById(R.id.set_sjtb);
        person_file_layout = view.findViewById(R.id.person_file_layout);
        position_record_layout = view.findViewById(R.id.position_record_layout);
        company_daily = view.findViewById(R.id.company_daily);
        job_manager_layout = view.findViewById(R.id.job_manager_layout);
        rl_mywork = view.findViewById(R.id.rl_mywork);
        rl_myjx = view.findViewById(R.id.rl_myjx);
        company_user_layout = view.findViewById(R.id.company_user_layout);
        set_layout = view.findViewById(R.id.set_layout);
        mine_question = view.findViewById(R.id.mine_question);
        mine_course = view.findViewById(R.id.mine_course);
        mine_exam = view.findViewById(R.id.mine_exam);
        rl_my_download = view.findViewById(R.id.rl_my_download);
        rl_my_collection = view.findViewById(R.id.rl_my_collection);
        rl_my_attention = view.findViewById(R.id.rl_my_attention);
        set_grxx = view.findViewById(R.id.set_grxx);
        fit_layout = view.findViewById(R.id.fit_layout);
        exp_tv = view.findViewById(R.id.exp_tv);
        integral_tv = view.findViewById(R.id.integral_tv);
        sign_in_btn = view.findViewById(R.id.sign_in_btn);
        entry_days_tv = view.findViewById(R.id.entry_days_tv);
        grade_tv = view.findViewById(R.id.grade_tv);
        grade_layout = view.findViewById(R.id.grade_layout);
        exp_integral_layout = view.findViewById(R.id.exp_integral_layout);
        questions_and_answers_layout = view.findViewById(R.id.questions_and_answers_layout);
        person_info_line = view.findViewById(R.id.person_info_line);
        tenant_name_tv = view.findViewById(R.id.tenant_name_tv);
        btn_select_tenant = view.findViewById(R.id.btn_select_tenant);
        header_bg_view = view.findViewById(R.id.header_bg_view);
    }
}
