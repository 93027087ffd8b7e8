/*
 * Shows a performance assessment's index list and lets the staff member or leader confirm it at
 * their step. initData reads the id extra and asks the presenter for details. The presenter
 * answers through getDetails, which stores the bean, sets the title to the bill state and decides
 * whether the confirm button shows. Tapping the button opens a reason dialog, and its
 * reasonListener callback sends the id, the entered text and a source. The affirm callback then
 * closes the screen with RESULT_OK.
 */
package com.taldarex.wuye.V2.performance.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.performance.adapter.PerformanceIndexAdapter01;
import com.taldarex.wuye.V2.performance.bean.AssessmentDetailBean;
import com.taldarex.wuye.V2.performance.bean.IndexBean;
import com.taldarex.wuye.V2.performance.model.PerformanceModel;
import com.taldarex.wuye.V2.performance.presenter.AssessmentDetailPresenter;
import com.taldarex.wuye.V2.performance.view.AssessmentConfirmView;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.ReasonAlertDialog;

import java.util.List;

/**
 * 绩效考核-确认的详情
 */

public class PerfomanceConfirmActivity extends BaseActivity<AssessmentDetailPresenter> implements AssessmentConfirmView, ReasonAlertDialog.ReasonListener {
    private PerformanceIndexAdapter01 indexAdapter;
    private String id;
    /**
     * Set by getDetails; reasonListener reads its bill state to choose the source.
     */
    private AssessmentDetailBean assessmentDetailBean;
    private ReasonAlertDialog reasonAlertDialog;
    private RecyclerView mRecyclerView;
    private Button btn_confirm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfomance_confirm;
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        reasonAlertDialog = new ReasonAlertDialog(this);
        reasonAlertDialog.setOnClickListener(this);
        indexAdapter = new PerformanceIndexAdapter01(R.layout.perfomance_index_item01);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(indexAdapter);
    }

    @Override
    public void initPresenter() {
        mPresenter = new AssessmentDetailPresenter();
        mPresenter.initPresenter(new PerformanceModel(), this);
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        mPresenter.getDetails(id);
    }

    /**
     * 绩效考核-确认的详情
     */
    @Override
    public void getDetails(AssessmentDetailBean assessmentDetailBean) {

        this.assessmentDetailBean = assessmentDetailBean;
        /*单据状态*/
        String billstate = assessmentDetailBean.getBillstate();
        String identity = getIntent().getStringExtra("identity");
        // Confirm shows only when the identity extra matches the step the bill is in: 员工 with
        // 员工确认, or 领导 with 领导确认. Any other pair hides it. The identity extra must be present,
        // because equals is called on it.
        final boolean staffConfirmVisibility = identity.equals("员工") && billstate.equals("员工确认");
        final boolean leaderConfirmVisibility = identity.equals("领导") && billstate.equals("领导确认");
        if (staffConfirmVisibility || leaderConfirmVisibility) {
            btn_confirm.setVisibility(View.VISIBLE);
        } else {
            btn_confirm.setVisibility(View.GONE);
        }
        titleLayout.setContentTitle(billstate);
        List<IndexBean> indexBeans = assessmentDetailBean.getIndex();
        indexAdapter.setNewData(indexBeans);
    }

    /*绩效确认*/
    @Override
    public void affirm(String result) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adqn)).show();
        // RESULT_OK tells the caller the confirmation went through before the screen closes.
        setResult(RESULT_OK);
        finish();
    }


    private void OnClick(View view) {
        reasonAlertDialog.show();
    }

    @Override
    public void reasonListener(String rejectionReason) {
        String source;
        // A bill at 员工确认 is sent with source app; every other state, such as 领导确认, is sent as pc.
        if (assessmentDetailBean.getBillstate().equals("员工确认")) {
            source = "app";
        } else {
            source = "pc";
        }
        resetToFirstLoad();
        mPresenter.affirm(id, rejectionReason, source);
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        // Both fields hold the view with id btn_confirm; a tap shows the reason dialog rather than
        // confirming at once.
        mBtnConfirm = view.findViewById(R.id.btn_confirm);
        mBtnConfirm.setOnClickListener(v -> OnClick(v));
    }

    private View mBtnConfirm;
}
