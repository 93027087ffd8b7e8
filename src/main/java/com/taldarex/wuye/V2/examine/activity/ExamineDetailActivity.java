/*
 * Shows one examine plan's header fields and its list of standard points, and drives the two bulk
 * actions on it. initData reads the plan id and type from the launching intent and asks the
 * presenter for the detail, which comes back through examineDetail and is cached in
 * examineDetailBean by putData. Tapping a point opens ExamineParametersActivity with that point
 * and the contract fields of the cached bean. Submitting takes two presenter calls:
 * getSubmitExamineData builds a SubmitExamineData from the cached bean and checks its counts, and
 * submitExamineData sends it. A successful submitResult returns RESULT_OK to the caller and closes
 * the screen.
 */
package com.taldarex.wuye.V2.examine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.AdapterUtilKt;
import com.taldarex.wuye.V2.examine.adapter.ExamineDetailAdapter;
import com.taldarex.wuye.V2.examine.bean.ExamineDetailBean;
import com.taldarex.wuye.V2.examine.bean.ExamineStandardPointBean;
import com.taldarex.wuye.V2.examine.bean.SubmitExamineData;
import com.taldarex.wuye.V2.examine.model.ExamineModel;
import com.taldarex.wuye.V2.examine.presenter.ExaminePresenter;
import com.taldarex.wuye.V2.examine.view.ExamineDetailView;
import com.taldarex.wuye.V2.examine.view.ExamineQualifiedView;
import com.taldarex.wuye.V2.examine.view.ExamineSubmitView;
import com.taldarex.wuye.widget.CommonToast;

public class ExamineDetailActivity extends BaseActivity<ExaminePresenter> implements ExamineDetailView, ExamineSubmitView, ExamineQualifiedView, BaseQuickAdapter.OnItemClickListener {

    private RecyclerView mRecyclerView;
    private View mBtnBack;
    private View mRightTitleTv;
    private View mRightTitleTv2;

    private TextView orgName_tv;
    private TextView examineName_tv;
    private TextView contractName_tv;
    private TextView payPlanName_tv;
    private TextView matterName_tv;
    private TextView date_tv;
    private TextView examineFrequency_tv;
    private LinearLayout examine_frequency_layout;

    private ExamineDetailAdapter examineDetailAdapter;
    private ExamineDetailBean examineDetailBean;
    /**
     * Plan id from the intent's examinePlanDId extra, used only for the detail request; point taps
     * pass the id of the loaded bean instead.
     */
    private String examinePlanDId = "";
    /**
     * Either "随检" or another plan type, as passed by the launching screen; it decides whether the
     * frequency row shows, which submit checks apply and which submit request is made.
     */
    private String type;

    @Override
    public void initView() {
        // Views must be bound first because the adapter set-up below uses mRecyclerView.
        bindView(getWindow().getDecorView());

        examineDetailAdapter = new ExamineDetailAdapter(R.layout.item_examine_detail_layout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(examineDetailAdapter);
        examineDetailAdapter.setOnItemClickListener(this);

        AdapterUtilKt.addEmptyView(examineDetailAdapter, mRecyclerView);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        examinePlanDId = intent.getStringExtra("examinePlanDId");
        type = intent.getStringExtra("type");

        // The detail arrives later in examineDetail; until then examineDetailBean stays null, and
        // both title actions only show the app_adej toast.
        requestDetail();
    }

    @Override
    public void initPresenter() {
        mPresenter = new ExaminePresenter();
        mPresenter.initPresenter(new ExamineModel(), this);
    }

    private void requestDetail() {
        mPresenter.requestExamineDetail(examinePlanDId, type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_examine_detail;
    }

    private void submitData() {
        // Guard: before the detail has loaded there is nothing to submit, so the user gets the
        // app_adej toast and no request is made.
        if (examineDetailBean == null) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adej)).show();
            return;
        }
        resetToFirstLoad();
        // The presenter answers through getSubmitExamineData with the counts to check; nothing is
        // sent yet at this step.
        mPresenter.getSubmitExamineData(examineDetailBean);
    }

    private void saveAllQualified() {
        if (examineDetailBean == null) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adej)).show();
            return;
        }
        resetToFirstLoad();
        // The outcome comes back in allQualified as a toast message; the detail is not reloaded
        // here.
        mPresenter.saveAllQualifiedByDetail(examineDetailBean);
    }

    @Override
    public void examineDetail(ExamineDetailBean examineDetailBean) {
        putData(examineDetailBean);
    }

    @Override
    public void submitResult(String result) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.commit_success)).show();
        // RESULT_OK makes the list screen reload from page 1 in onActivityResult when its type is
        // not "随检".
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void submitExamineData(SubmitExamineData data) {
        // Sends the prepared data, with type choosing the submit request; this view is the
        // listener handed to showTips together with the data.
        resetToFirstLoad();
        mPresenter.submitExamine(data, type);
    }

    @Override
    public void getSubmitExamineData(SubmitExamineData data) {
        int examineCount = data.getExamineCount();//已检测
        int totalCount = data.getTotalCount();//总数

        // A zero on either count means nothing to submit: the tip gets no data and no listener, so
        // it carries nothing to send.
        if (examineCount == 0 || totalCount == 0) {
            mPresenter.showTips(this, I18Utils.INSTANCE.getString(this, R.string.app_adel), true, null, null);
            return;
        }

        // For "随检" plans any non-zero count may be submitted; examineCount 3 gives app_adem + "3"
        // + app_aden, and the tip carries the data and this listener.
        if (type.equals("随检")) {
            mPresenter.showTips(this, I18Utils.INSTANCE.getString(this, R.string.app_adem) + examineCount + I18Utils.INSTANCE.getString(this, R.string.app_aden), false, data, this);
            return;
        }

        // Other plans must be fully examined: 3 of 5 gives the app_adeo tip without data, while 5
        // of 5 gives the app_adep tip carrying the data; a count above the total also takes the
        // second branch.
        if (examineCount < totalCount) {
            mPresenter.showTips(this, I18Utils.INSTANCE.getString(this, R.string.app_adeo), true, null, null);
        } else {
            mPresenter.showTips(this, I18Utils.INSTANCE.getString(this, R.string.app_adep), false, data, this);
        }
    }

    @Override
    public void allQualified(String message) {
        CommonToast.getInstance(message).show();
    }

    private void putData(ExamineDetailBean examineDetailBean) {
        // Date text is the start date, the app_aamf separator, a line break, then the end date, so
        // the range spans two lines.
        String date = examineDetailBean.getStartDate() + I18Utils.INSTANCE.getString(this, R.string.app_aamf) + "\n" + examineDetailBean.getEndDate();
        // Cached before the views are filled so later button and item clicks work on this bean.
        this.examineDetailBean = examineDetailBean;

        orgName_tv.setText(examineDetailBean.getOrgName());
        examineName_tv.setText(examineDetailBean.getExamineName());
        contractName_tv.setText(examineDetailBean.getContractName());
        payPlanName_tv.setText(examineDetailBean.getPayPlanName());
        matterName_tv.setText(examineDetailBean.getMatterName());
        date_tv.setText(date);

        // "随检" plans show no frequency, so the whole row is hidden rather than left blank.
        if (type.equals("随检")) {
            examine_frequency_layout.setVisibility(View.GONE);
        } else {
            examine_frequency_layout.setVisibility(View.VISIBLE);
            examineFrequency_tv.setText(examineDetailBean.getExamineFrequency());
        }

        // Setting the points is what makes items tappable, and by then examineDetailBean is set
        // for onItemClick to read.
        examineDetailAdapter.setNewData(examineDetailBean.getStandardPointListVos());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ExamineStandardPointBean pointBean = examineDetailAdapter.getData().get(position);

        Intent intent = new Intent(this, ExamineParametersActivity.class);
        intent.putExtra("point", pointBean);
        // Plan id comes from the loaded bean, not from the examinePlanDId field.
        intent.putExtra("examinePlanDId", examineDetailBean.getId());
        intent.putExtra("contractCode", examineDetailBean.getContractCode());
        intent.putExtra("contractId", examineDetailBean.getContractId());
        intent.putExtra("contractName", examineDetailBean.getContractName());
        startActivity(intent);
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;

            case R.id.right_title_tv:
                resetToFirstLoad();
                saveAllQualified();
                break;

            case R.id.right_title_tv2:
                resetToFirstLoad();

                submitData();
                break;
        }
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(R.id.mRecyclerView);

        orgName_tv = view.findViewById(R.id.orgName_tv);
        examineName_tv = view.findViewById(R.id.examineName_tv);
        contractName_tv = view.findViewById(R.id.contractName_tv);
        payPlanName_tv = view.findViewById(R.id.payPlanName_tv);
        matterName_tv = view.findViewById(R.id.matterName_tv);
        date_tv = view.findViewById(R.id.date_tv);
        examineFrequency_tv = view.findViewById(R.id.examineFrequency_tv);
        examine_frequency_layout = view.findViewById(R.id.examine_frequency_layout);

        mBtnBack = view.findViewById(R.id.btn_back);
        mRightTitleTv = view.findViewById(R.id.right_title_tv);
        mRightTitleTv2 = view.findViewById(R.id.right_title_tv2);

        // All three title views share onClick, which switches on the view id.
        mBtnBack.setOnClickListener(this::onClick);
        mRightTitleTv.setOnClickListener(this::onClick);
        mRightTitleTv2.setOnClickListener(this::onClick);//提交
    }
}
