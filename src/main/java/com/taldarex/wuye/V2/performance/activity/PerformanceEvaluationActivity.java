/*
 * Lets a staff member self-evaluate an assessment, or a leader score it, chosen by the identity
 * extra and bill state. getDetails sets showType, computes per-index grades from system deductions
 * and toggles which fields can be edited. The adapter calls inputGrade when a grade is typed, so
 * the weighted total stays current. The deduction button asks the presenter for system grades, and
 * its getSysgrate callback reloads the details. The title bar's right button serialises the whole
 * detail bean to JSON and submits it, and the grade callback closes the screen with RESULT_OK.
 */
package com.taldarex.wuye.V2.performance.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.ArithUtils;
import com.taldarex.wuye.V2.performance.adapter.PerformanceIndexAdapter02;
import com.taldarex.wuye.V2.performance.bean.AssessmentDetailBean;
import com.taldarex.wuye.V2.performance.bean.IndexBean;
import com.taldarex.wuye.V2.performance.bean.IndexStandardBean;
import com.taldarex.wuye.V2.performance.listener.GradeListener;
import com.taldarex.wuye.V2.performance.model.PerformanceModel;
import com.taldarex.wuye.V2.performance.presenter.AssessmentDetailPresenter;
import com.taldarex.wuye.V2.performance.view.SelfEvaluationView;
import com.taldarex.wuye.widget.CommonToast;

import java.util.List;

/**
 * 绩效考核-自评的详情
 */

public class PerformanceEvaluationActivity extends BaseActivity<AssessmentDetailPresenter> implements SelfEvaluationView, GradeListener {
    private PerformanceIndexAdapter02 indexAdapter;
    private String id;
    /**
     * Holds the bean between getDetails and submission. It is null before the first load and while
     * getSysgrate reloads, which blocks rightOnClick.
     */
    private AssessmentDetailBean detailBean;
    private RecyclerView mRecyclerView;
    private TextView self_grade_tv;
    private TextView lead_grade_tv;
    private EditText self_evaluate_tv;
    private EditText lead_evaluate_tv;
    private LinearLayout lead_evaluate_layout;
    private View mBtnGetDeduction;

    // 0：不可操作，1：自评 2:领导打分
    private int showType = 0;
    /**
     * Cleared when the deduction button is tapped and set by getSysgrate; submission needs it
     * whenever needGetSysgrate is true.
     */
    private boolean getSysgrateSuccess = false;
    /**
     * Result of the last calculationGrade call: true when any standard in the index list has a way
     * other than 上级评分.
     */
    private boolean needGetSysgrate = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_self_evaluation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//输入时调整布局大小
        //清除透明状态栏，设置状态栏背景色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ActivityCompat.getColor(PerformanceEvaluationActivity.this, R.color.color_4a95ff));

        indexAdapter = new PerformanceIndexAdapter02(R.layout.perfomance_index_item02);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(indexAdapter);

        indexAdapter.setGradeListener(this);
        // The submit button stays hidden until getDetails finds an editable step.
        titleLayout.setRightVisible(false);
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

    /*绩效考核详情*/
    @Override
    public void getDetails(AssessmentDetailBean assessmentDetailBean) {
        /*单据状态*/
        String billstate = assessmentDetailBean.getBillstate();
        String identity = getIntent().getStringExtra("identity");
        // Self evaluation needs identity 员工 with state 员工自评, and leader scoring needs 领导 with
        // 领导打分; every other pair falls to read-only mode 0. The identity extra must be present,
        // because equals is called on it.
        final boolean selfAppraisalVisibility = identity.equals("员工") && billstate.equals("员工自评");
        final boolean leadGradeVisibility = identity.equals("领导") && billstate.equals("领导打分");

        titleLayout.setContentTitle(billstate);
        detailBean = assessmentDetailBean;
        List<IndexBean> indexBeans = assessmentDetailBean.getIndex();

        if (selfAppraisalVisibility) {//员工自评
            // Mode 1 keeps the self comment editable and hides the leader fields; calculationGrade
            // writes each index's self grade.
            this.showType = 1;
            titleLayout.setRightVisible(true);
            self_evaluate_tv.setEnabled(true);
            lead_evaluate_layout.setVisibility(View.GONE);
            lead_grade_tv.setVisibility(View.GONE);
            this.needGetSysgrate = calculationGrade(indexBeans, true);
        } else if (leadGradeVisibility) {//领导评分
            // Mode 2 shows the self grade and self comment read-only and fills each index's leader
            // grade instead.
            this.showType = 2;
            self_grade_tv.setText(I18Utils.INSTANCE.getString(PerformanceEvaluationActivity.this,R.string.app_aazf)+":" + assessmentDetailBean.getSelfGrade());
            titleLayout.setRightVisible(true);
            self_evaluate_tv.setText(assessmentDetailBean.getSelfEvaluate());
            self_evaluate_tv.setEnabled(false);
            lead_evaluate_layout.setVisibility(View.VISIBLE);
            lead_grade_tv.setVisibility(View.VISIBLE);
            this.needGetSysgrate = calculationGrade(indexBeans, false);
        } else {//不可操作
            // Read-only mode neither runs calculationGrade nor shows the submit button, so
            // needGetSysgrate keeps its earlier value.
            this.showType = 0;
            self_grade_tv.setText(I18Utils.INSTANCE.getString(PerformanceEvaluationActivity.this,R.string.app_aazf)+":" + assessmentDetailBean.getSelfGrade());
            titleLayout.setRightVisible(false);
            self_evaluate_tv.setEnabled(false);
            self_evaluate_tv.setText(assessmentDetailBean.getSelfEvaluate());
            lead_evaluate_layout.setVisibility(View.GONE);
            lead_grade_tv.setVisibility(View.GONE);
        }
        // The adapter gets the mode first, then the index list that calculationGrade has just
        // updated.
        indexAdapter.setShowType(showType);
        indexAdapter.setNewData(indexBeans);
    }

    /**
     * Each index's grade is 100 minus the summed system grades of its standards whose way is not
     * 上级评分, rounded to one decimal. The total adds grade times weight/100 over all indexes and is
     * rounded again. For example, deductions of 5 and 2.5 on an index of weight 40 give a grade of
     * 92.5 and 37.0 toward the total. An index of weight 60 with no such standards gives 100 and
     * 60.0, so the shown total is 97.0. Returns whether any such standard was seen.
     */
    public boolean calculationGrade(List<IndexBean> indexBeans, boolean isSelf) {
        double finalhierarchy = 0;
        boolean needGetSysgrate = false;
        for (IndexBean indexBean : indexBeans) {
            double score = 0;
            List<IndexStandardBean> indexStandardBeans = indexBean.getIndexStandard();
            for (IndexStandardBean bean : indexStandardBeans) {
                // Standards of way 上级评分 add nothing to the deduction; every other way adds its
                // system grade.
                if (!bean.getStandardWay().equals("上级评分")) {//过滤
                    score = ArithUtils.add(score, bean.getSystemGrade());
                    needGetSysgrate = true;
                }
            }
            double unroundedGrade = ArithUtils.sub(100, score);
            double grade = ArithUtils.round(unroundedGrade, 1);
            // An index with no deducting standards still gets the full 100 before weighting.
            double hierarchyScore = ArithUtils.mul(grade, ArithUtils.div(indexBean.getWeight(), 100));
            finalhierarchy = ArithUtils.add(finalhierarchy, hierarchyScore);
            // Grades are written into the beans the adapter will show, replacing any grade the
            // server sent.
            if (isSelf) {
                indexBean.setSelfGrade(grade);
            } else {
                indexBean.setLeadGrade(grade);
            }
        }

        finalhierarchy = ArithUtils.round(finalhierarchy, 1);
        if (isSelf) {
            self_grade_tv.setText(I18Utils.INSTANCE.getString(PerformanceEvaluationActivity.this,R.string.app_aazf)+":" + finalhierarchy);
        } else {
            lead_grade_tv.setText(I18Utils.INSTANCE.getString(PerformanceEvaluationActivity.this,R.string.app_aazg)+":" + finalhierarchy);
        }
        return needGetSysgrate;
    }

    /*系统评分结果*/
    @Override
    public void getSysgrate(String result) {
        // Reached when the presenter answers the deduction request. Clearing detailBean blocks
        // submission until the reloaded details arrive, and that getDetails call reruns
        // calculationGrade with the new system grades.
        getSysgrateSuccess = true;
        detailBean = null;
        mPresenter.getDetails(id);
    }

    /*自评结果*/
    @Override
    public void grade(String result) {
        // RESULT_OK tells the caller the grades were saved before the screen closes.
        CommonToast.getInstance(I18Utils.INSTANCE.getString(PerformanceEvaluationActivity.this,R.string.app_acgm)).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void rightOnClick() {
        // Details are not loaded, or are being reloaded after getSysgrate, so there is nothing to
        // submit yet.
        if (detailBean == null) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(PerformanceEvaluationActivity.this,R.string.app_adqx)).show();
            return;
        }
        // When any index has system-scored standards, submission waits until the deduction button
        // has been tapped and getSysgrate has answered since.
        if (needGetSysgrate && !getSysgrateSuccess) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(PerformanceEvaluationActivity.this,R.string.app_adqx)).show();
            return;
        }


        String content = "";
        List<IndexBean> indexBeans = detailBean.getIndex();

        switch (this.showType) {
            case 1:
                // The self comment is required, and blank per-standard self grades are filled with
                // 0.00 so every standard carries a value.
                content = self_evaluate_tv.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(PerformanceEvaluationActivity.this,R.string.app_adqy)).show();
                    return;
                }

                detailBean.setSelfEvaluate(content);
                for (IndexBean indexBean : indexBeans) {
                    List<IndexStandardBean> indexStandardBeans = indexBean.getIndexStandard();
                    for (IndexStandardBean indexStandardBean : indexStandardBeans) {
                        if (TextUtils.isEmpty(indexStandardBean.getSelfGrade())) {
                            indexStandardBean.setSelfGrade("0.00");
                        }
                    }
                }
                break;

            case 2:
                // The leader comment is required, and blank per-standard leader grades become 0.00
                // in the same way.
                content = lead_evaluate_tv.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(PerformanceEvaluationActivity.this,R.string.app_adqz)).show();
                    return;
                }
                detailBean.setLeadEvaluate(content);

                for (IndexBean indexBean : indexBeans) {
                    List<IndexStandardBean> indexStandardBeans = indexBean.getIndexStandard();
                    for (IndexStandardBean indexStandardBean : indexStandardBeans) {
                        if (TextUtils.isEmpty(indexStandardBean.getLeadGrade())) {
                            indexStandardBean.setLeadGrade("0.00");
                        }
                    }
                }
                break;
        }
        // The whole bean, including edited comments and filled-in grades, is sent as one JSON
        // string.
        String bean = GsonUtils.getGsson().toJson(detailBean);
        resetToFirstLoad();
        mPresenter.grade(bean);
    }

    private void onClick(View view) {
        // The flag is reset before the request, so an earlier success cannot let rightOnClick
        // through while new system grades are pending.
        getSysgrateSuccess = false;
        resetToFirstLoad();
        mPresenter.getSysgrate(id);
    }

    @Override
    public void inputGrade(boolean isSelf) {
        List<IndexBean> detailBeans = indexAdapter.getData();
        double finalhierarchy = 0;
        for (IndexBean indexBean : detailBeans) {
            double score = isSelf ? indexBean.getSelfGrade() : indexBean.getLeadGrade();
            // Each row contributes grade times weight/100. For example, self grades of 90 at
            // weight 40 and 80 at weight 60 give 36 + 48 = 84.0.
            double hierarchyScore = ArithUtils.mul(score, ArithUtils.div(indexBean.getWeight(), 100));
            finalhierarchy = ArithUtils.add(finalhierarchy, hierarchyScore);
        }
        finalhierarchy = ArithUtils.round(finalhierarchy, 1);
        if (isSelf) {
            // The total is stored on the bean so it goes out with the JSON on submit. Before
            // loading and during a reload, detailBean is null and only the text changes.
            if (detailBean != null) {
                detailBean.setSelfGrade(finalhierarchy);
            }
            self_grade_tv.setText(I18Utils.INSTANCE.getString(PerformanceEvaluationActivity.this,R.string.app_aazf)+":" + finalhierarchy);
        } else {
            if (detailBean != null) {
                detailBean.setLeadGrade(finalhierarchy);
            }
            lead_grade_tv.setText(I18Utils.INSTANCE.getString(PerformanceEvaluationActivity.this,R.string.app_aazg)+":" + finalhierarchy);
        }
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        self_grade_tv = view.findViewById(R.id.self_grade_tv);
        lead_grade_tv = view.findViewById(R.id.lead_grade_tv);
        self_evaluate_tv = view.findViewById(R.id.self_evaluate_tv);
        lead_evaluate_tv = view.findViewById(R.id.lead_evaluate_tv);
        lead_evaluate_layout = view.findViewById(R.id.lead_evaluate_layout);
        // The deduction button requests system grades for this assessment.
        mBtnGetDeduction = view.findViewById(R.id.btn_get_deduction);
        mBtnGetDeduction.setOnClickListener(v -> onClick(v));
    }


}
