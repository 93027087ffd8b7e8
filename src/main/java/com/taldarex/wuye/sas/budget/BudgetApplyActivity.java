/*
 * Collects an adjustment amount for one budget subject and either returns it to the caller or
 * sends it through BudgetAdjustManager. onCreate copies the intent extras into fields, and
 * initView shows the subject and amount; a passed-in AdjustmentBean overrides what the account
 * data shows. On confirm, submitData picks one of three paths from boolean extras: update the
 * received bean, save a new bean with a task id, or hand the new bean back as the activity result.
 * For the two request paths, the activity subscribes to the manager just before sending, and
 * update() unsubscribes on the next notification and finishes with RESULT_OK only when that
 * argument is a Boolean.
 */
package com.taldarex.wuye.sas.budget;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.budget.bean.AdjustmentBean;
import com.taldarex.wuye.sas.plan.bean.LevelItem;
import com.taldarex.wuye.widget.CommonToast;

import java.util.Observable;
import java.util.Observer;

/**
 * 预算调整申请
 */
public class BudgetApplyActivity extends TaldarexBaseActivity implements Observer {
    private TextView tv_original_subject;
    private TextView tv_amount_spent;
    private EditText et_money;
    private TextView taldarex_title;
    private LevelItem mBudgetAccountData;
    /**
     * Read from the "BUDGET_COST" extra, defaulting to 0 when absent; it is shown as the spent
     * amount and copied into a new bean's money field.
     */
    private float mMaxCost;
    private String mBudgetCommercial;
    private String mBudgetMonth;
    private String mBudgetYear;
    /**
     * Set only from the "BUDGET_APPLY_DATA" extra; in update mode this same object is edited and
     * sent, so that mode needs it to be non-null.
     */
    private AdjustmentBean bean;
    private String mProjectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budget_apply);
        mBudgetAccountData = (LevelItem) getIntent().getSerializableExtra("BUDGET_ACCOUNT_DATA");
        mBudgetCommercial = getIntent().getStringExtra("BUDGET_COMMERCIAL_DATA");
        mBudgetMonth = getIntent().getStringExtra("BUDGET_MONTH");
        mBudgetYear = getIntent().getStringExtra("BUDGET_ADJUST_YEAR");
        mMaxCost = getIntent().getFloatExtra("BUDGET_COST", 0);
        mProjectId = getIntent().getStringExtra("PROJECTID");
        bean = (AdjustmentBean) getIntent().getSerializableExtra("BUDGET_APPLY_DATA");
        initView();
    }

    private void initView() {
        bindView(getWindow().getDecorView());
        taldarex_title.setText(I18Utils.INSTANCE.getString(this, R.string.app_acpi));
        if (mBudgetAccountData != null) {
            tv_original_subject.setText(mBudgetAccountData.name);
        }
        tv_amount_spent.setText(StringUtil.getStringId(R.string.monkey_s, mMaxCost));
        // Runs after the account-data lines so that an existing adjustment's subject, amount and
        // entered money replace the values taken from the extras.
        if (bean != null) {
            tv_original_subject.setText(bean.subjectName);
            tv_amount_spent.setText(StringUtil.getStringId(R.string.monkey_s, bean.money));
            et_money.setText(bean.applymoney);
        }
    }

    private void onClickView(View view) {
        switch (view.getId()) {
            case R.id.taldarex_back:
                finish();
                break;
            case R.id.tv_ok:
                submitData();
                break;
            default:
                break;
        }
    }

    private void submitData() {
        // Only emptiness is checked; the text is stored in applymoney as typed, with no numeric
        // parsing and no comparison against mMaxCost.
        if (TextUtils.isEmpty(et_money.getText().toString())) {
            CommonToast.getInstance(R.string.input_money).show();
        } else {
            // Update mode changes only applymoney on the received bean and sends that bean as it
            // is.
            if (getIntent().getBooleanExtra("BUDGET_APPLY_UPDATE", false)) {
                bean.applymoney = et_money.getText().toString();
                // Subscribing before the request makes sure the manager's reply notification
                // reaches update().
                BudgetAdjustManager.getInstance().addObserver(this);
                BudgetAdjustManager.getInstance().requestAuditUpdate(bean);
            } else {
                // This local bean hides the field, so the field keeps whatever the intent
                // supplied.
                AdjustmentBean bean = new AdjustmentBean();
                bean.buildFormat = mBudgetCommercial;
                // String.valueOf on the float gives, for example, 1500.0f -> "1500.0".
                bean.money = String.valueOf(mMaxCost);
                bean.proejctId = mProjectId;
                bean.subjectCode = mBudgetAccountData.id;
                bean.subjectName = mBudgetAccountData.name;
                bean.month = mBudgetMonth;
                bean.year = mBudgetYear;
                bean.applymoney = et_money.getText().toString();
                // Save mode differs from the result path only in adding the "task_id" extra and
                // sending the bean through the manager.
                if (getIntent().getBooleanExtra("BUDGET_APPLY_SAVE", false)) {
                    bean.taskId = getIntent().getStringExtra("task_id");
                    BudgetAdjustManager.getInstance().addObserver(this);
                    BudgetAdjustManager.getInstance().requestApplySava(bean);
                } else {
                    // Nothing is sent here; the caller receives the bean twice, as a Serializable
                    // extra and as Gson JSON text.
                    Intent intent = new Intent();
                    intent.putExtra("BUDGET_APPLY_DATA", bean);
                    Gson gson = new Gson();
                    intent.putExtra("BUDGET_ADJUST_JSON_STR", gson.toJson(bean));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof BudgetAdjustManager) {
            // The subscription is dropped on any manager notification; if the argument is not a
            // Boolean, the activity stays open, and pressing confirm again subscribes it again.
            BudgetAdjustManager.getInstance().deleteObserver(this);
            if (arg instanceof Boolean) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    private View mTaldarexBack;
    private View mTvOk;

    private void bindView(View view) {
        taldarex_title = view.findViewById(R.id.taldarex_title);
        tv_original_subject = view.findViewById(R.id.tv_original_subject);
        tv_amount_spent = view.findViewById(R.id.tv_amount_spent);
        et_money = view.findViewById(R.id.et_money);
        mTaldarexBack = view.findViewById(R.id.taldarex_back);
        mTvOk = view.findViewById(R.id.tv_ok);
        mTaldarexBack.setOnClickListener(v -> onClickView(v));
        mTvOk.setOnClickListener(v -> onClickView(v));
    }
}
