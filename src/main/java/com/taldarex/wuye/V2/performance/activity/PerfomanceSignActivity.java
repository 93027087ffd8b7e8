/*
 * Shows an assessment's index list, self and leader grades and evaluations, and lets the staff
 * member or leader sign at their step. initData requests details by the id extra. getDetails picks
 * the source from the identity extra, shows the sign button only at the matching step, and fills
 * the views. The sign button opens UserSignActivity for a result. onActivityResult then passes the
 * id, source and returned signature path to the presenter, whose signature callback ends the
 * screen with RESULT_OK.
 */
package com.taldarex.wuye.V2.performance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.ArithUtils;
import com.taldarex.wuye.V2.performance.adapter.PerformanceIndexAdapter03;
import com.taldarex.wuye.V2.performance.bean.AssessmentDetailBean;
import com.taldarex.wuye.V2.performance.bean.IndexBean;
import com.taldarex.wuye.V2.performance.model.PerformanceModel;
import com.taldarex.wuye.V2.performance.presenter.AssessmentDetailPresenter;
import com.taldarex.wuye.V2.performance.view.AssessmentSignView;
import com.taldarex.wuye.V2.works.work_order.activity.UserSignActivity;
import com.taldarex.wuye.widget.CommonToast;

import java.util.List;

/**
 * 绩效考核-签字的详情
 */

public class PerfomanceSignActivity extends BaseActivity<AssessmentDetailPresenter> implements AssessmentSignView {
    private PerformanceIndexAdapter03 indexAdapter;
    private String id;
    private RecyclerView mRecyclerView;
    private TextView self_grade_tv;
    private TextView lead_grade_tv;
    private TextView self_evaluate_tv;
    private TextView lead_evaluate_tv;
    private Button btn_sign;
    /**
     * Set by getDetails: app for 员工, pc for 领导. Any other identity leaves it empty, and that value
     * is what signature sends.
     */
    private String source = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfomance_sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        indexAdapter = new PerformanceIndexAdapter03(R.layout.perfomance_index_item03);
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

    /*签名结果*/
    @Override
    public void signature(String result) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adqo)).show();
        setResult(RESULT_OK);
        // RESULT_OK tells the caller the signature was saved before the screen closes.
        finish();
    }

    /*绩效考核详情*/
    @Override
    public void getDetails(AssessmentDetailBean assessmentDetailBean) {

        /*单据状态*/
        String billstate = assessmentDetailBean.getBillstate();
        String identity = getIntent().getStringExtra("identity");
        // A switch on a String needs the identity extra to be present. An identity other than 员工
        // or 领导 matches no case, so the sign button keeps its layout visibility.
        switch (identity) {
            case "员工":
                source = "app";
                // Signing is offered to staff only at 员工签字 and, below, to leaders only at 领导签字.
                if (billstate.equals("员工签字")) {
                    btn_sign.setVisibility(View.VISIBLE);
                } else {
                    btn_sign.setVisibility(View.GONE);
                }
                break;
            case "领导":
                source = "pc";
                if (billstate.equals("领导签字")) {
                    btn_sign.setVisibility(View.VISIBLE);
                } else {
                    btn_sign.setVisibility(View.GONE);
                }
                break;
        }
        titleLayout.setContentTitle(billstate);
        List<IndexBean> indexBeans = assessmentDetailBean.getIndex();
        indexAdapter.setNewData(indexBeans);

        // Grades are rounded to one decimal place before display, so a self grade of 87.46 shows
        // as 87.5.
        self_grade_tv.setText(String.valueOf(ArithUtils.round(assessmentDetailBean.getSelfGrade(), 1)));
        lead_grade_tv.setText(String.valueOf(ArithUtils.round(assessmentDetailBean.getLeadGrade(), 1)));
        self_evaluate_tv.setText(assessmentDetailBean.getSelfEvaluate());
        lead_evaluate_tv.setText(assessmentDetailBean.getLeadEvaluate());
    }


    private void btn_sign(View view) {
        // Request code 101 is what onActivityResult matches to recognise the signature screen's
        // return.
        startActivityForResult(new Intent(this, UserSignActivity.class), 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or other result is ignored, so nothing is sent and the screen stays open.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // The signature image path the sign screen returns is uploaded with the request.
            mPresenter.signature(id, source, data.getStringExtra("user_sign_bitmap_url"));
        }
    }


    private void bindView(View view) {
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        self_grade_tv = view.findViewById(R.id.self_grade_tv);
        lead_grade_tv = view.findViewById(R.id.lead_grade_tv);
        self_evaluate_tv = view.findViewById(R.id.self_evaluate_tv);
        lead_evaluate_tv = view.findViewById(R.id.lead_evaluate_tv);
        btn_sign = view.findViewById(R.id.btn_sign);
        // Both fields hold the view with id btn_sign; a tap opens the signature screen.
        mBtnSign = view.findViewById(R.id.btn_sign);
        mBtnSign.setOnClickListener(v -> btn_sign(v));
    }

    private View mBtnSign;
}
