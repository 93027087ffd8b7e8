/*
 * Lists the standard parameters of one examine point and lets the user open each one for result
 * entry or mark the whole point qualified. The point, plan id and contract fields come from the
 * launching intent, but the list appears only after the presenter loads locally stored results for
 * the point and calls back loadLocalExamineResultByPoint. Returning from ExamineResultActivity
 * with RESULT_OK repeats that local load so the rows show the new result. Leaving by back or by
 * the left title action sets RESULT_OK.
 */
package com.taldarex.wuye.V2.examine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.examine.adapter.ExamineParametersAdapter;
import com.taldarex.wuye.V2.examine.bean.ExamineStandardParamBean;
import com.taldarex.wuye.V2.examine.bean.ExamineStandardPointBean;
import com.taldarex.wuye.V2.examine.model.ExamineModel;
import com.taldarex.wuye.V2.examine.presenter.ExaminePresenter;
import com.taldarex.wuye.V2.examine.view.ExamineParamView;
import com.taldarex.wuye.V2.examine.view.ExamineQualifiedView;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.widget.CommonToast;

public class ExamineParametersActivity extends BaseActivity<ExaminePresenter> implements BaseQuickAdapter.OnItemClickListener, ExamineQualifiedView, ExamineParamView {
    private RecyclerView mRecyclerView;
    private TextView name_tv;
    private ExamineParametersAdapter examineParametersAdapter;
    /**
     * Passed with the point to the local result load, and on to ExamineResultActivity and the
     * save-all call.
     */
    private String examinePlanDId;
    /**
     * Replaced by the presenter's point each time local results load, so clicks and saves read the
     * latest data.
     */
    private ExamineStandardPointBean pointBean;
    private int currParamPosition;

    /**
     * Contract fields are only carried through to ExamineResultActivity and to the save-all call.
     */
    private String contractCode;
    private String contractId;
    private String contractName;

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());

        examineParametersAdapter = new ExamineParametersAdapter(R.layout.item_examine_parameters_layout);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(examineParametersAdapter);
        examineParametersAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initPresenter() {
        mPresenter = new ExaminePresenter();
        mPresenter.initPresenter(new ExamineModel(), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_examine_parameters;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        pointBean = (ExamineStandardPointBean) intent.getSerializableExtra("point");

        examinePlanDId = intent.getStringExtra("examinePlanDId");
        contractCode = intent.getStringExtra("contractCode");
        contractId = intent.getStringExtra("contractId");
        contractName = intent.getStringExtra("contractName");

        // The list stays empty until the presenter answers in loadLocalExamineResultByPoint.
        mPresenter.loadLocalExamineResultByPoint(pointBean, examinePlanDId);
    }

    private void putData(ExamineStandardPointBean pointBean) {
        // Title reads name, a slash, then code, e.g. a point named Lobby with code P01 shows
        // "Lobby/P01".
        String nameStr = pointBean.getName() + "/" + pointBean.getCode();
        name_tv.setText(nameStr);

        examineParametersAdapter.setNewData(pointBean.getStandardParamListVOS());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        currParamPosition = position;

        ExamineStandardParamBean paramBean = examineParametersAdapter.getData().get(position);

        Intent intent = new Intent(this, ExamineResultActivity.class);
        intent.putExtra("param", paramBean);
        intent.putExtra("examinePlanDId", examinePlanDId);
        // Matter id comes from the point, not from the intent.
        intent.putExtra("matterId", pointBean.getMatterId());

        intent.putExtra("contractCode", contractCode);
        intent.putExtra("contractId", contractId);
        intent.putExtra("contractName", contractName);

        // A RESULT_OK from that screen triggers a reload of local results in onActivityResult.
        startActivityForResult(intent, Constants.UPDATE_EXAMINE_INFO);
    }

    @Override
    public void rightOnClick() {
        // Saves every parameter of this point as qualified; the presenter answers in allQualified.
        resetToFirstLoad();

        mPresenter.saveAllQualifiedByPoint(pointBean, examinePlanDId, contractCode, contractId, contractName);
    }

    @Override
    public void allQualified(String message) {
        CommonToast.getInstance(message).show();
        // Redraws rows from the adapter's current list without reloading local results.
        examineParametersAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == Constants.UPDATE_EXAMINE_INFO) {
            resetToFirstLoad();
            mPresenter.loadLocalExamineResultByPoint(pointBean, examinePlanDId);
        }
    }

    @Override
    public void loadLocalExamineResultByPoint(ExamineStandardPointBean pointBean) {
        // Keep the returned point so later clicks and saves use it.
        this.pointBean = pointBean;
        putData(pointBean);
    }

    @Override
    public void leftOnClick() {
        // Both exits report RESULT_OK whether or not anything changed.
        finishPage();
    }

    @Override
    public void onBackPressed() {
        finishPage();
    }

    private void finishPage() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        name_tv = view.findViewById(R.id.name_tv);
    }
}
