/*
 * Builds or edits one budget adjustment for a single subject and month. The user picks one of two
 * modes: single-subject and cross-subject detail rows, or one "add_to" entry. onCreate reads
 * header extras, initView creates the three lists and adapters, and initOldData overrides the
 * header when an existing request is passed in. initData then registers with the
 * BudgetAdjustManager singleton and queries subject amounts. Replies arrive through update: an
 * amount list feeds setData, a string becomes a toast, and a Boolean closes the screen. Saving
 * validates with isHaveNullData, then returns a new request (submitData) or sends the edited one
 * to the manager (requestData).
 */
package com.taldarex.wuye.sas.budget;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.sas.budget.adapter.AdjustmentAdapter;
import com.taldarex.wuye.sas.budget.adapter.SingleSubjectAdapter;
import com.taldarex.wuye.sas.budget.bean.AdjustmentBean;
import com.taldarex.wuye.sas.budget.bean.BudgetSubjectBean;
import com.taldarex.wuye.sas.budget.bean.SubjectAmountBean;
import com.taldarex.wuye.sas.plan.bean.LevelItem;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.FullyLinearLayoutManager;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Implements Observer so that BudgetAdjustManager, an Observable, can push query results, error
 * messages and save confirmations back to this screen through update.
 */
public class BudgetAdjustmentActivity extends TaldarexBaseActivity implements Observer {

    private TextView taldarex_title;
    private LevelItem mBudgetAccountData;
    private TextView tv_original_subject;
    private String mBudgetCommercial;
    private TextView tv_amount_spent;
    private String mBudgetMonth;
    private String mBudgetYear;
    private TextView tv_month;
    /**
     * Read from the float extra and defaulting to 0 when absent; shown as the amount spent and
     * copied into every built AdjustmentBean as money.
     */
    private float mMaxCost;
    private TextView tv_commercial_activities;
    private RecyclerView rlv_single_subject;
    private RecyclerView rlv_cross_subject;
    private RecyclerView rlv_adjustment;
    private TextView shadeLayout;
    private List<BudgetSubjectBean> mSingleList;
    private SingleSubjectAdapter mSingleAdapter;
    private List<BudgetSubjectBean> mCrossList;
    private SingleSubjectAdapter mCrossAdapter;
    private List<AdjustmentBean> mAdjustmentBeanList;
    private AdjustmentAdapter mAdjustmentAdapter;
    /**
     * Row index in mCrossList whose account picker is open; onActivityResult writes the chosen
     * account back into this row, so it must stay valid until the picker returns.
     */
    private int crossPosition;
    private BudgetAdjustManager manager;
    /**
     * Subjects offered to the cross-subject account picker, filled by setData from the queried
     * amounts, with duplicates and the original subject left out.
     */
    private List<LevelItem> mBudgetAccountListData = new ArrayList<>();
    /**
     * Per-subject, per-month amounts from the manager; showMonth and setData look up a row's
     * maxMoney here by matching both subject code and month.
     */
    private List<SubjectAmountBean> subjectAmountList = new ArrayList<>();
    private LinearLayout ll_button;
    private View endView;
    private String mProjectId;
    private View mTaldarexBack;
    private View mTvOk;
    /**
     * Server ids of rows removed with a long click; requestData sends them as deleteid so the
     * backend can drop those saved rows.
     */
    private List<String> deleteId = new ArrayList<>();
    /**
     * Non-null only when an existing request came in through the update extra; its presence
     * switches saving from submitData to requestData.
     */
    AdjustmentBean oldBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initView creates the lists and adapters that initOldData and initData
        // fill, and bindView must run first because every later step uses its views.
        super.onCreate(savedInstanceState);
        setContentView(com.taldarex.wuye.R.layout.activity_budget_adjustment);
        bindView(getWindow().getDecorView());
        mBudgetAccountData = (LevelItem) getIntent().getSerializableExtra("BUDGET_ACCOUNT_DATA");
        mBudgetCommercial = getIntent().getStringExtra("BUDGET_COMMERCIAL_DATA");
        mBudgetMonth = getIntent().getStringExtra("BUDGET_MONTH");
        mBudgetYear = getIntent().getStringExtra("BUDGET_ADJUST_YEAR");
        mMaxCost = getIntent().getFloatExtra("BUDGET_COST", 0);
        mProjectId = getIntent().getStringExtra("PROJECTID");
        initView();
        initOldData();
        initData();
    }

    private void initOldData() {
        // When this extra is present, its subject, commercial activity, month and project replace
        // the values read from the separate extras in onCreate, but mBudgetYear keeps the extra's
        // value.
        oldBean = (AdjustmentBean) getIntent().getSerializableExtra("BUDGET_ADJUST_UPDATE_DATA");
        if (oldBean != null) {
            LevelItem levelItem = new LevelItem();
            levelItem.id = oldBean.subjectCode;
            levelItem.name = oldBean.subjectName;
            mBudgetAccountData = levelItem;
            mBudgetCommercial = oldBean.buildFormat;
            mBudgetMonth = oldBean.month;
            mProjectId = oldBean.proejctId;
            tv_original_subject.setText(oldBean.subjectName);
            tv_commercial_activities.setText(oldBean.buildFormat);
            tv_month.setText(oldBean.month);
            // Shows the stored money string as it is, unlike initView, which formats mMaxCost
            // through the monkey_s resource.
            tv_amount_spent.setText(oldBean.money);
        }
    }

    private void initData() {
        List<BudgetSubjectBean> singleList = (List<BudgetSubjectBean>) getIntent().getSerializableExtra("BUDGET_ADJUST_SINGLE");
        List<BudgetSubjectBean> crossList = (List<BudgetSubjectBean>) getIntent().getSerializableExtra("BUDGET_ADJUST_CROSS");
        List<AdjustmentBean> adjustmentList = (List<AdjustmentBean>) getIntent().getSerializableExtra("BUDGET_ADJUST_DATA");
        if (singleList != null) {
            // The lists were created in initView, so rows passed back by a caller are appended
            // into the same instances the adapters already hold.
            mSingleList.addAll(singleList);
            mSingleAdapter.notifyDataSetChanged();
        }
        if (crossList != null) {
            mCrossList.addAll(crossList);
            mCrossAdapter.notifyDataSetChanged();
        }
        if (adjustmentList != null) {
            mAdjustmentBeanList.addAll(adjustmentList);
            mAdjustmentAdapter.notifyDataSetChanged();
        }
        manager = BudgetAdjustManager.getInstance();
        // The observer is registered before the query starts so the amount reply reaches update;
        // onDestroy removes it again.
        manager.addObserver(this);
        // Asks for amounts for the current calendar year from Utils.getCurrentYear, not for
        // mBudgetYear, keyed by commercial activity, project and the original subject id.
        manager.queryMultiSubjectAmount(mBudgetCommercial, mProjectId, mBudgetAccountData.id, String.valueOf(Utils.getCurrentYear()));
    }

    private void initView() {
        taldarex_title.setText(I18Utils.INSTANCE.getString(this,R.string.app_acpc));
        if (mBudgetAccountData != null) {
            tv_original_subject.setText(mBudgetAccountData.name);
        }
        tv_commercial_activities.setText(mBudgetCommercial);
        tv_month.setText(mBudgetMonth);
        tv_amount_spent.setText(StringUtil.getStringId(R.string.monkey_s, mMaxCost));
        View bottomView = LayoutInflater.from(this).inflate(R.layout.single_subject_adjustment_bottom, null);
        // The listener reads mSingleList and mSingleAdapter only when clicked, which is after both
        // are assigned below, so creating them later in this method is fine.
        bottomView.findViewById(R.id.ll_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single rows cannot be added once an "add_to" entry exists, which keeps the two
                // modes apart.
                if (mAdjustmentBeanList == null || mAdjustmentBeanList.size() > 0) {
                    CommonToast.getInstance(R.string.budget_select).show();
                    return;
                }
                // isHaveNullData returns true only when every existing row is complete, so a new
                // row is added only after the current ones are filled in.
                boolean isHaveNullData = isHaveNullData();
                if (!isHaveNullData) {
                    return;
                }
                BudgetSubjectBean subjectBean = new BudgetSubjectBean();
                // Single-subject rows always take the original subject; setData and showMonth tell
                // the row kinds apart by comparing adjustWay with this resource string.
                subjectBean.adjustWay = StringUtil.getStringId(R.string.single_subject_adjustment);
                subjectBean.subjectCode = mBudgetAccountData.id;
                subjectBean.subjectName = mBudgetAccountData.name;
                mSingleList.add(subjectBean);
                mSingleAdapter.notifyDataSetChanged();
            }
        });
        mSingleList = new ArrayList<>();
        mSingleAdapter = new SingleSubjectAdapter(R.layout.single_subject_adjustment_item, mSingleList);
        // Both detail adapters get the same view-only flag that hides the add footers further
        // down.
        mSingleAdapter.setLook(getIntent().getBooleanExtra("BUDGET_ADJUST_IS_LOOK", false));
        mSingleAdapter.setClickCallback(new SingleSubjectAdapter.ClickCallback() {
            @Override
            public void monthClick(final BudgetSubjectBean bean, final TextView tv_month, final TextView tv_tip) {
                // The allowed month range depends on inWay, so the picker refuses to open until
                // inWay is set.
                if (TextUtils.isEmpty(bean.inWay)) {
                    CommonToast.getInstance(R.string.input_budget_inway).show();
                    return;
                }
                showMonth(bean, tv_month, tv_tip);
            }

            @Override
            public void accountClick(int position) {

            }
        });
        rlv_single_subject.setLayoutManager(new FullyLinearLayoutManager(this));
        rlv_single_subject.setAdapter(mSingleAdapter);
        mSingleAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                TwoButtonDialog dialog = new TwoButtonDialog(BudgetAdjustmentActivity.this, I18Utils.INSTANCE.getString(BudgetAdjustmentActivity.this,R.string.app_acpd), I18Utils.INSTANCE.getString(BudgetAdjustmentActivity.this,R.string.app_aabe), new TwoButtonDialog.DialogClickListener() {
                    @Override
                    public void sureBtnClick() {
                        // Rows without an id were never saved, so only saved rows are queued for
                        // server-side deletion before the row is removed from the list.
                        if (!TextUtils.isEmpty(mSingleList.get(position).id)) {
                            deleteId.add(mSingleList.get(position).id);
                        }
                        mSingleList.remove(position);
                        mSingleAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void negativeClick() {

                    }
                });
                dialog.showDialog();
                return false;
            }
        });
        mSingleAdapter.addFooterView(bottomView);

        View crossBottomView = LayoutInflater.from(this).inflate(R.layout.single_subject_adjustment_bottom, null);
        crossBottomView.findViewById(R.id.ll_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdjustmentBeanList == null || mAdjustmentBeanList.size() > 0) {
                    CommonToast.getInstance(R.string.budget_select).show();
                    return;
                }
                boolean isHaveNullData = isHaveNullData();
                if (!isHaveNullData) {
                    return;
                }
                BudgetSubjectBean subjectBean = new BudgetSubjectBean();
                // Cross-subject rows start with no subject; the user picks one through
                // accountClick, and isHaveNullData rejects the row until subjectCode is set.
                subjectBean.adjustWay = StringUtil.getStringId(R.string.cross_subject_adjustment);
                mCrossList.add(subjectBean);
                mCrossAdapter.notifyDataSetChanged();
            }
        });
        mCrossList = new ArrayList<>();
        mCrossAdapter = new SingleSubjectAdapter(R.layout.cross_subject_adjustment_item, mCrossList);
        mCrossAdapter.setLook(getIntent().getBooleanExtra("BUDGET_ADJUST_IS_LOOK", false));
        mCrossAdapter.setClickCallback(new SingleSubjectAdapter.ClickCallback() {
            @Override
            public void monthClick(final BudgetSubjectBean bean, final TextView tv_month, final TextView tv_tip) {
                if (TextUtils.isEmpty(bean.inWay)) {
                    CommonToast.getInstance(R.string.input_budget_inway).show();
                    return;
                }
                showMonth(bean, tv_month, tv_tip);
            }

            @Override
            public void accountClick(int position) {
                crossPosition = position;
                // Passes the subject choices built by setData; the reply is handled in
                // onActivityResult under the same request code.
                startActivityForResult(new Intent(BudgetAdjustmentActivity.this, SelectAdjustAccountActivity.class)
                        .putExtra("BUDGET_ADJUST_ACCOUNT_DATA", (Serializable) mBudgetAccountListData), Constants.RESULT_BUDGET_ADJUST_ACCOUNT);
            }
        });
        rlv_cross_subject.setLayoutManager(new FullyLinearLayoutManager(this));
        rlv_cross_subject.setAdapter(mCrossAdapter);
        mCrossAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                TwoButtonDialog dialog = new TwoButtonDialog(BudgetAdjustmentActivity.this, I18Utils.INSTANCE.getString(BudgetAdjustmentActivity.this,R.string.app_acpd), I18Utils.INSTANCE.getString(BudgetAdjustmentActivity.this,R.string.app_aabe), new TwoButtonDialog.DialogClickListener() {
                    @Override
                    public void sureBtnClick() {
                        if (!TextUtils.isEmpty(mCrossList.get(position).id)) {
                            deleteId.add(mCrossList.get(position).id);
                        }
                        mCrossList.remove(position);
                        mCrossAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void negativeClick() {

                    }
                });
                dialog.showDialog();
                return false;
            }
        });
        mCrossAdapter.addFooterView(crossBottomView);
        endView = LayoutInflater.from(this).inflate(R.layout.single_subject_adjustment_bottom, null);
        endView.findViewById(R.id.ll_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single "add_to" entry is allowed only when both detail lists are empty, the
                // reverse of the check on the detail footers.
                if (mSingleList == null || mSingleList.size() > 0 || mCrossList == null || mCrossList.size() > 0) {
                    CommonToast.getInstance(R.string.budget_select).show();
                    return;
                }
                boolean isHaveNullData = isHaveNullData();
                if (!isHaveNullData) {
                    return;
                }
                // Hiding the footer allows at most one "add_to" entry; deleting that entry makes
                // the footer visible again.
                endView.setVisibility(View.GONE);
                AdjustmentBean bean = new AdjustmentBean();
                bean.applytype = StringUtil.getStringId(R.string.add_to);
                bean.buildFormat = mBudgetCommercial;
                // Copies the header values into the entry, with money as the string form of
                // mMaxCost, for example 1500.0f becomes "1500.0"; applymoney is left empty and
                // must be filled in before isHaveNullData passes.
                bean.money = String.valueOf(mMaxCost);
                bean.proejctId = mProjectId;
                bean.subjectCode = mBudgetAccountData.id;
                bean.subjectName = mBudgetAccountData.name;
                bean.month = mBudgetMonth;
                bean.year = mBudgetYear;
                mAdjustmentBeanList.add(bean);
                mAdjustmentAdapter.notifyDataSetChanged();
            }
        });
        mAdjustmentBeanList = new ArrayList<>();
        mAdjustmentAdapter = new AdjustmentAdapter(R.layout.adjustment_item, mAdjustmentBeanList);
        rlv_adjustment.setLayoutManager(new FullyLinearLayoutManager(this));
        rlv_adjustment.setAdapter(mAdjustmentAdapter);
        mAdjustmentAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                TwoButtonDialog dialog = new TwoButtonDialog(BudgetAdjustmentActivity.this, I18Utils.INSTANCE.getString(BudgetAdjustmentActivity.this,R.string.app_acpd), I18Utils.INSTANCE.getString(BudgetAdjustmentActivity.this,R.string.app_aabe), new TwoButtonDialog.DialogClickListener() {
                    @Override
                    public void sureBtnClick() {
                        // Same rule as the detail lists: only an entry with an id goes into
                        // deleteId, and removing it restores the footer so a new entry can be
                        // added.
                        if (!TextUtils.isEmpty(mAdjustmentBeanList.get(position).id)) {
                            deleteId.add(mAdjustmentBeanList.get(position).id);
                        }
                        endView.setVisibility(View.VISIBLE);
                        mAdjustmentBeanList.remove(position);
                        mAdjustmentAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void negativeClick() {

                    }
                });
                dialog.showDialog();
                return false;
            }
        });
        mAdjustmentAdapter.addFooterView(endView);
        if (mAdjustmentBeanList.size() > 0) {
            endView.setVisibility(View.GONE);
        }
        // In view-only mode all three add footers and the button row are hidden, so nothing can be
        // added or saved.
        if (getIntent().getBooleanExtra("BUDGET_ADJUST_IS_LOOK", false)) {
            // consume clicks so the form can't be edited in view-only mode
            shadeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            bottomView.setVisibility(View.GONE);
            crossBottomView.setVisibility(View.GONE);
            endView.setVisibility(View.GONE);
            ll_button.setVisibility(View.GONE);
        }
    }


    /**
     * Handles the back and OK buttons wired in bindView; OK saves only if validation passes and
     * picks the update path when an existing request was loaded.
     */
    private void onClickView(View view) {
        switch (view.getId()) {
            case com.czt.saas.R.id.taldarex_back: {
                finish();
                break;
            }
            case R.id.tv_ok: {
                boolean isHaveNullData = isHaveNullData();
                if (isHaveNullData) {
                    if (oldBean != null) {
                        requestData();
                    } else {
                        submitData();
                    }
                }
                break;
            }
        }
    }

    /**
     * Returns true when the form can be saved and otherwise shows a toast for the first missing
     * field and returns false. In "add_to" mode only the first entry's applymoney is checked.
     * Otherwise single rows need inWay, month and money, and cross rows also need subjectCode
     * first. Empty lists pass.
     */
    private boolean isHaveNullData() {
        if (mAdjustmentBeanList.size() > 0) {
            if (TextUtils.isEmpty(mAdjustmentBeanList.get(0).applymoney)) {
                CommonToast.getInstance(R.string.input_money).show();
                return false;
            }
        } else {
            if (mSingleList.size() > 0) {
                for (BudgetSubjectBean bean : mSingleList) {
                    if (TextUtils.isEmpty(bean.inWay)) {
                        CommonToast.getInstance(R.string.input_budget_inway).show();
                        return false;
                    }
                    if (TextUtils.isEmpty(bean.month)) {
                        CommonToast.getInstance(R.string.input_month).show();
                        return false;
                    }
                    if (TextUtils.isEmpty(bean.money)) {
                        CommonToast.getInstance(R.string.input_cost).show();
                        return false;
                    }
                }
            }
            if (mCrossList.size() > 0) {
                for (BudgetSubjectBean bean : mCrossList) {
                    if (TextUtils.isEmpty(bean.subjectCode)) {
                        CommonToast.getInstance(R.string.select_budget_account).show();
                        return false;
                    }
                    if (TextUtils.isEmpty(bean.inWay)) {
                        CommonToast.getInstance(R.string.input_budget_inway).show();
                        return false;
                    }
                    if (TextUtils.isEmpty(bean.month)) {
                        CommonToast.getInstance(R.string.input_month).show();
                        return false;
                    }
                    if (TextUtils.isEmpty(bean.money)) {
                        CommonToast.getInstance(R.string.input_cost).show();
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Builds the request for a new adjustment and hands it back to the caller instead of calling
     * the server. In "add_to" mode the first entry is used as it stands. Otherwise the detail rows
     * are combined and their money summed, for example "100" and "50.5" give applymoney "150.5".
     */
    private void submitData() {
        // Saving with no rows at all is refused with a toast.
        if (mSingleList.size() == 0 && mCrossList.size() == 0 && mAdjustmentBeanList.size() == 0) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this,R.string.app_acpe)).show();
            return;
        }
        AdjustmentBean adjustmentBean;
        if (mAdjustmentBeanList.size() > 0) {
            adjustmentBean = mAdjustmentBeanList.get(0);
        } else {
            adjustmentBean = new AdjustmentBean();
            float money = 0;
            for (BudgetSubjectBean bean : mSingleList) {
                // isHaveNullData has already checked that money is non-empty, but parseFloat still
                // throws NumberFormatException on text that is not a number.
                money += Float.parseFloat(bean.money);
            }
            for (BudgetSubjectBean bean : mCrossList) {
                money += Float.parseFloat(bean.money);
            }
            List<BudgetSubjectBean> subjectBeanList = new ArrayList<>();
            subjectBeanList.addAll(mSingleList);
            subjectBeanList.addAll(mCrossList);
            adjustmentBean.details = subjectBeanList;
            adjustmentBean.applytype = "调整";
            adjustmentBean.applymoney = String.valueOf(money);
        }
        // The header fields are written in both modes, so an "add_to" entry also takes the current
        // month, year and project.
        adjustmentBean.buildFormat = mBudgetCommercial;
        adjustmentBean.money = String.valueOf(mMaxCost);
        adjustmentBean.proejctId = mProjectId;
        adjustmentBean.subjectCode = mBudgetAccountData.id;
        adjustmentBean.subjectName = mBudgetAccountData.name;
        adjustmentBean.month = mBudgetMonth;
        adjustmentBean.year = mBudgetYear;
        Intent intent = new Intent();
        // The three row lists go back with the combined bean so the caller can reopen this screen
        // with the same rows through the extras initData reads.
        intent.putExtra("BUDGET_ADJUST_SINGLE", (Serializable) mSingleList);
        intent.putExtra("BUDGET_ADJUST_CROSS", (Serializable) mCrossList);
        intent.putExtra("BUDGET_ADJUST_DATA", (Serializable) mAdjustmentBeanList);
        intent.putExtra("BUDGET_ADJUST_JSON_STR", adjustmentBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Update path for an existing request. It rebuilds oldBean the same way submitData builds a
     * new bean, attaches the queued deletions and sends it through the manager. The screen closes
     * only when the manager reports success with a Boolean in update.
     */
    private void requestData() {
        if (mSingleList.size() == 0 && mCrossList.size() == 0 && mAdjustmentBeanList.size() == 0) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this,R.string.app_acpe)).show();
            return;
        }
        if (mAdjustmentBeanList.size() > 0) {
            // In "add_to" mode the list entry, which setData took from oldBean when editing,
            // becomes the bean that is sent.
            oldBean = mAdjustmentBeanList.get(0);
        } else {
            float money = 0;
            for (BudgetSubjectBean bean : mSingleList) {
                money += Float.parseFloat(bean.money);
            }
            for (BudgetSubjectBean bean : mCrossList) {
                money += Float.parseFloat(bean.money);
            }
            List<BudgetSubjectBean> subjectBeanList = new ArrayList<>();
            subjectBeanList.addAll(mSingleList);
            subjectBeanList.addAll(mCrossList);
            oldBean.details = subjectBeanList;
            oldBean.applytype = "调整";
            oldBean.applymoney = String.valueOf(money);
        }
        oldBean.deleteid = deleteId;
        manager.requestAuditUpdate(oldBean);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof BudgetAdjustManager) {
            if (arg instanceof List) {
                setData((List<SubjectAmountBean>) arg);
            } else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
            } else if (arg instanceof Boolean) {
                // Returns RESULT_OK without an intent, unlike submitData, because the server
                // already holds the update.
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Two jobs. First it keeps the amounts and adds each new subject code, other than the original
     * subject, to the cross-subject choices, using a linear scan to skip codes already listed.
     * Then, when editing, it puts the saved rows back into the list that matches their type.
     */
    private void setData(List<SubjectAmountBean> arg) {
        subjectAmountList = arg;
        for (SubjectAmountBean bean : arg) {
            boolean flag = false;
            for (LevelItem item : mBudgetAccountListData) {
                // bean.subject_code is the receiver of equals, so each returned amount must carry
                // a subject code.
                if (bean.subject_code.equals(item.id)) {
                    flag = true;
                }
            }
            if (!flag && !TextUtils.equals(bean.subject_code, mBudgetAccountData.id)) {
                LevelItem item = new LevelItem();
                item.name = bean.subject_name;
                item.id = bean.subject_code;
                mBudgetAccountListData.add(item);
            }
        }
        if (oldBean != null) {
            // A saved "add_to" request goes back into the single-entry list, and its add footer is
            // hidden as if it had been added by hand.
            if (TextUtils.equals(oldBean.applytype, StringUtil.getStringId(R.string.add_to))) {
                mAdjustmentBeanList.add(oldBean);
                mAdjustmentAdapter.notifyDataSetChanged();
                endView.setVisibility(View.GONE);
            } else {
                // Detail rows are sorted by adjustWay; a row matching neither resource string is
                // not shown. maxMoney is taken from the amount with the same subject code and
                // month.
                for (BudgetSubjectBean budgetSubjectBean : oldBean.details) {
                    if (TextUtils.equals(budgetSubjectBean.adjustWay, StringUtil.getStringId(R.string.single_subject_adjustment))) {
                        for (SubjectAmountBean bean : subjectAmountList) {
                            if (TextUtils.equals(budgetSubjectBean.subjectCode, bean.subject_code)) {
                                if (TextUtils.equals(budgetSubjectBean.month, bean.month)) {
                                    budgetSubjectBean.maxMoney = bean.amount;
                                }
                            }
                        }
                        mSingleList.add(budgetSubjectBean);
                    } else if (TextUtils.equals(budgetSubjectBean.adjustWay, StringUtil.getStringId(R.string.cross_subject_adjustment))) {
                        for (SubjectAmountBean bean : subjectAmountList) {
                            if (TextUtils.equals(budgetSubjectBean.subjectCode, bean.subject_code)) {
                                if (TextUtils.equals(budgetSubjectBean.month, bean.month)) {
                                    budgetSubjectBean.maxMoney = bean.amount;
                                }
                            }
                        }
                        mCrossList.add(budgetSubjectBean);
                    }
                }
                mSingleAdapter.notifyDataSetChanged();
                mCrossAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Opens a month-only picker whose range depends on inWay. The balance way allows January up to
     * two months before the budget month, so "05" gives indices 0 to 3, January to April. Any
     * other way allows the month after the budget month through December, so "05" gives index 5,
     * June, to index 11. When no month fits, it shows a toast and returns.
     */
    private void showMonth(final BudgetSubjectBean bean, final TextView tv_month, final TextView tv_tip) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Day is set to 1 before changing MONTH so a lenient Calendar on, say, the 31st does not
        // roll a shorter month over into the next one.
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        endDate.set(Calendar.DAY_OF_MONTH, 1);
        if (TextUtils.equals(bean.inWay, StringUtil.getStringId(R.string.balance))) {
            startDate.set(Calendar.MONTH, 0);
            // mBudgetMonth is a 1-based month string parsed with Integer.valueOf, so text that is
            // not a number throws NumberFormatException here.
            if (Integer.valueOf(mBudgetMonth) <= 1) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this,R.string.app_acpg)).show();
                return;
            }
            endDate.set(Calendar.MONTH, Integer.valueOf(mBudgetMonth) - 2);
        } else {
            startDate.set(Calendar.MONTH, Integer.valueOf(mBudgetMonth));
            if (Integer.valueOf(mBudgetMonth) >= 12) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this,R.string.app_acph)).show();
                return;
            }
            endDate.set(Calendar.MONTH, 11);
        }
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(BudgetAdjustmentActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                String monthStr;
                // Zero-pads the 1-based month, for example 3 becomes "03" and 11 stays "11"; the
                // amount lookup below matches only if cost.month uses the same two-digit form.
                if (calendar.get(Calendar.MONTH) + 1 < 10) {
                    monthStr = "0" + String.valueOf(calendar.get(Calendar.MONTH) + 1);
                } else {
                    monthStr = String.valueOf(calendar.get(Calendar.MONTH) + 1);
                }
                bean.month = monthStr;
                tv_month.setText(StringUtil.getStringId(R.string.month_s, monthStr));
                for (SubjectAmountBean cost : subjectAmountList) {
                    if (TextUtils.equals(bean.subjectCode, cost.subject_code)) {
                        if (TextUtils.equals(bean.month, cost.month)) {
                            // If no amount matches, maxMoney keeps its previous value, which
                            // onActivityResult clears to an empty string when the cross-row
                            // subject changes.
                            bean.maxMoney = cost.amount;
                        }
                    }
                }
                tv_tip.setText(StringUtil.getStringId(R.string.use_budget_money, bean.maxMoney));
            }
        });
        //自定义起始终止时间
        TimePickerView timePickerView = timePickerBuilder.setType(new boolean[]{false, true, false, false, false, false}).setLabel("年", "月", "日", "时", "分", "秒").setRangDate(startDate, endDate)
                .build();
        timePickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == Constants.RESULT_BUDGET_ADJUST_ACCOUNT) {
                LevelItem account = (LevelItem) data.getSerializableExtra("BUDGET_ADJUST_ACCOUNT_RESULT_DATA");
                // The chosen subject replaces the row's subject, and month, money and maxMoney are
                // cleared because they belonged to the previous subject's amounts.
                mCrossList.get(crossPosition).subjectName = account.name;
                mCrossList.get(crossPosition).subjectCode = account.id;
                mCrossList.get(crossPosition).maxMoney = "";
                mCrossList.get(crossPosition).month = "";
                mCrossList.get(crossPosition).money = "";
                mCrossAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the manager singleton so it no longer calls update on a finished
        // activity.
        manager.deleteObserver(this);
    }

    /**
     * Finds the views in the window's decor view. The title and back button come from a different
     * R class than the rest, and both buttons go to onClickView.
     */
    private void bindView(View roort) {
        taldarex_title = roort.findViewById(com.czt.saas.R.id.taldarex_title);
        tv_original_subject = roort.findViewById(R.id.tv_original_subject);
        tv_amount_spent = roort.findViewById(R.id.tv_amount_spent);
        tv_month = roort.findViewById(R.id.tv_month);
        tv_commercial_activities = roort.findViewById(R.id.tv_commercial_activities);
        rlv_single_subject = roort.findViewById(R.id.rlv_single_subject);
        rlv_cross_subject = roort.findViewById(R.id.rlv_cross_subject);
        rlv_adjustment = roort.findViewById(R.id.rlv_adjustment);
        shadeLayout = roort.findViewById(R.id.shadeLayout);
        ll_button = roort.findViewById(R.id.ll_button);
        mTaldarexBack = roort.findViewById(com.czt.saas.R.id.taldarex_back);
        mTvOk = roort.findViewById(R.id.tv_ok);
        mTaldarexBack.setOnClickListener(v -> onClickView(v));
        mTvOk.setOnClickListener(v -> onClickView(v));
    }
}
