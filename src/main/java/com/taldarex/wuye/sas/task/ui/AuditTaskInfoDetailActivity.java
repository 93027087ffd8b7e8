/*
 * Shows a task's details from the TaskInfo passed as the "task_info" extra and, for a finished but
 * not yet scored task, lets the user enter a score and evaluation. initView fills the fields and
 * picks the visible sections by billstate; only in the unscored branch does it register with the
 * TaskManager singleton and attach a score validator. Saving calls TaskManager.commitEvaluation,
 * and update closes the screen with RESULT_OK on a "Success" result. bindView must run before
 * initView because initView writes into the bound views.
 */
package com.taldarex.wuye.sas.task.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.task.TaskLabelView;
import com.taldarex.wuye.sas.task.TaskManager;
import com.taldarex.wuye.sas.task.adpter.FileAdapter;
import com.taldarex.wuye.sas.task.bean.TaskFile;
import com.taldarex.wuye.sas.task.bean.TaskInfo;
import com.taldarex.wuye.widget.AutoLinefeedView;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.FullyLinearLayoutManager;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 打分的 详情
 */
public class AuditTaskInfoDetailActivity extends TaldarexBaseActivity implements Observer {
    private TextView mTatalGrade;
    private TextView mTaskGrade;
    private TextView mTvMoney;
    private TextView mTime;
    private TextView mTvSection;
    private TextView mTvDescribe;
    private TextView mTitle;
    private Button mBtnSave;
    private LinearLayout mBudgetLayout;
    private LinearLayout mBudgetActualCostLayout;
    private LinearLayout mSectionLayout;
    private AutoLinefeedView mLinefeedView;
    private LinearLayout mRemarkLayout;
    private TextView mTaskRemark;
    private LinearLayout mAdjunctLayout;
    private RecyclerView mAdjunct;
    private String mTaskId;
    private LinearLayout mInputEvaluation;
    private LinearLayout mFinishLayout;
    private TextView mTvFinishTime;
    private TextView mTvFinishContent;
    private RecyclerView mRecyclerFile;
    private TextView mTvEvaluation;
    private EditText mEtPoint;
    private EditText mEtEvaluation;
    private LinearLayout mEvaluayionLayout;
    private LinearLayout mFinishFileLayout;
    private LinearLayout mUnFinishLayout;
    private TextView mTvActualCost;
    private View mTaldarexBack;
    private View mBtnTaskDetailSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_info);

        // Views are looked up from the decor view after setContentView; bindView also wires the
        // click listeners.
        bindView(getWindow().getDecorView());

        initView();
    }

    @Override
    protected void onDestroy() {
        // Runs even when initView never registered; java.util.Observable ignores removing an
        // observer that is not registered.
        TaskManager.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    private void initView() {
        TaskInfo info = (TaskInfo) getIntent().getSerializableExtra("task_info");
        mTitle.setText(info.getType());
        mTaskId = info.getId();
        // Missing grade values show as "0"; point is also the base of the score limit in the
        // validator below.
        String allGrade = info.getGrade() == null ? "0" : info.getGrade();
        String point = info.getTaskgrade() == null ? "0" : info.getTaskgrade();

        String allPoint = StringUtil.getStringId(R.string.all_point_show, allGrade, point);
        // Colors characters 0 to allGrade.length() of the formatted text, e.g. the first two
        // characters for allGrade "12".
        SpannableString spanString = StringUtil.getSpannableString(0, allGrade.length(), allPoint, R.color.taldarex_fc8d1b, this);
        mTatalGrade.setText(spanString);
        mTaskGrade.setText(StringUtil.getStringId(R.string.week_point_, point));

        // The budget and actual cost rows are shown or hidden together.
        if (info.isBudget()) {
            mBudgetLayout.setVisibility(View.VISIBLE);
            mTvMoney.setText(info.getCost());
            mBudgetActualCostLayout.setVisibility(View.VISIBLE);
            mTvActualCost.setText(info.getActualcost());
        } else {
            mBudgetLayout.setVisibility(View.GONE);
            mBudgetActualCostLayout.setVisibility(View.GONE);
        }
        String time = info.getPlanstartdate() + " - " + info.getPlanenddate();
        mTime.setText(time);
        mTvSection.setText(info.getDeptName());
        // Hides the department row when the name is empty; for a non-empty name setNullView sets
        // the same text again.
        setNullView(info.getDeptName(), mTvSection, mSectionLayout);
        mTvDescribe.setText(info.getConcent());
        //设置标签
        TaskLabelView.setTaskLabel(info.getCreattype(), info.getPrincipalName(), info.getLabel(), mLinefeedView, this, info.getLabelType());
        setNullView(info.getMemo(), mTaskRemark, mRemarkLayout);
        setTaskFiles(info.getTaskfiledoc(), mAdjunctLayout, mAdjunct);
        // Default state: finish section shown, score input and save hidden; the branches below
        // adjust it.
        mUnFinishLayout.setVisibility(View.GONE);
        mFinishLayout.setVisibility(View.VISIBLE);
        mInputEvaluation.setVisibility(View.GONE);
        mBtnSave.setVisibility(View.GONE);
        // An unfinished task hides the finish section as well, leaving only the task details and
        // no save button.
        if (TextUtils.equals(info.getBillstate(), "未完成")) {
            mFinishLayout.setVisibility(View.GONE);
        } else {
            mBtnSave.setVisibility(View.VISIBLE);
            mUnFinishLayout.setVisibility(View.GONE);
            mTvFinishTime.setText(info.getFinishdate());
            mTvFinishContent.setText(info.getFinishcontent());
            setTaskFiles(info.getFinishfiledoc(), mFinishFileLayout, mRecyclerFile);
            // A scored task shows its stored evaluation read-only; otherwise the score input
            // appears with validation.
            if (TextUtils.equals(info.getBillstate(), "已打分")) {
                mBtnSave.setVisibility(View.GONE);
                mEvaluayionLayout.setVisibility(View.VISIBLE);
                mTvEvaluation.setText(info.getEvaluate());
            } else {
                // Registered only here, since this is the only state where save is shown and an
                // evaluation can be committed.
                TaskManager.getInstance().addObserver(this);
                mEvaluayionLayout.setVisibility(View.GONE);
                mInputEvaluation.setVisibility(View.VISIBLE);
                mEtPoint.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Example: taskgrade "5" gives a limit of 7; typing "8" toasts the limit
                        // and clears the field, and "0" toasts less_than_one and clears it.
                        // Clearing fires afterTextChanged again with empty text, which this check
                        // skips.
                        if (!TextUtils.isEmpty(s.toString())) {
                            int point_more = Integer.parseInt(point) + 2;
                            if (Integer.valueOf(s.toString()) > point_more) {
                                CommonToast.getInstance(StringUtil.getStringId(R.string.more_than_value, point_more)).show();
                                mEtPoint.setText("");
                            } else if (Integer.valueOf(s.toString()) == 0) {
                                CommonToast.getInstance(R.string.less_than_one).show();
                                mEtPoint.setText("");
                            }
                        }
                    }
                });
            }

        }
    }
    /**
     * Handles both listeners from bindView by view id; save needs a non-empty score, while the
     * evaluation text may be empty.
     */
    private void onChoiceView(View view) {
        switch (view.getId()) {
            case R.id.btn_task_detail_save:
                String point = mEtPoint.getText().toString();
                if (TextUtils.isEmpty(point)) {
                    CommonToast.getInstance(R.string.input_point).show();
                } else {
                    String msg = mEtEvaluation.getText().toString();
                    // The outcome arrives later through update, which finishes the activity on
                    // success.
                    TaskManager.getInstance().commitEvaluation(msg, point, mTaskId);
                }
                break;
            case R.id.taldarex_back:
                finish();
                break;
        }
    }

    /**
     * An empty or null value hides the whole row rather than showing a blank label.
     */
    private void setNullView(String info, TextView tvInfo, LinearLayout layout) {
        if (TextUtils.isEmpty(info)) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            tvInfo.setText(info);
        }
    }

    /**
     * Used for both the task attachments and the finish attachments; a null or empty list hides
     * the section, otherwise each call installs a new FileAdapter and layout manager.
     */
    private void setTaskFiles(List<TaskFile> list, LinearLayout layout, RecyclerView recyclerView) {
        if (list != null && list.size() > 0) {
            layout.setVisibility(View.VISIBLE);
            FileAdapter adapter = new FileAdapter(R.layout.item_task_file, list);
            recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
            recyclerView.setAdapter(adapter);

        } else {
            layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only the exact "Success" string closes the screen; any other result leaves it open.
        if (arg != null && arg instanceof String) {
            String result = (String) arg;
            if (TextUtils.equals("Success", result)) {
                // Returns RESULT_OK to the activity that started this one before closing.
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    private void bindView(View view) {
        //保存
        mBtnSave = view.findViewById(R.id.btn_task_detail_save);
        // 评分
        mTatalGrade = view.findViewById(R.id.task_detail_grade);
        // 分数
        mTaskGrade = view.findViewById(R.id.tv_task_point);
        // 预算
        mTvMoney = view.findViewById(R.id.tv_task_money);
        // 计划时间
        mTime = view.findViewById(R.id.tv_task_end_time);
        //负责部门
        mTvSection = view.findViewById(R.id.tv_task_section);
        // 任务描述
        mTvDescribe = view.findViewById(R.id.tv_task_describe);
        //备注
        mTaskRemark = view.findViewById(R.id.tv_task_remark);
        mTitle = view.findViewById(R.id.taldarex_title);
        mSectionLayout = view.findViewById(R.id.ll_section_layout);
        //预算layout
        mBudgetLayout = view.findViewById(R.id.ll_budget_layout);
        //标签
        mLinefeedView = view.findViewById(R.id.auto_line_view);
        //备注layout
        mRemarkLayout = view.findViewById(R.id.ll_task_remark);
        //附件layout
        mAdjunctLayout = view.findViewById(R.id.ll_adjunct_layout);
        //评分layout
        mInputEvaluation = view.findViewById(R.id.ll_input_evaluation);
        //完成layout
        mFinishLayout = view.findViewById(R.id.ll_finish_layout);
        //已打分content
        mEvaluayionLayout = view.findViewById(R.id.ll_task_evaluation_content_layout);
        //完成附件layout
        mFinishFileLayout = view.findViewById(R.id.ll_files_layout);
        mUnFinishLayout = view.findViewById(R.id.ll_input_layout);

        //完成附件
        mRecyclerFile = view.findViewById(R.id.recycler_files);
        //任务附件
        mAdjunct = view.findViewById(R.id.recycler_adjunct);
        // 完成时间
        mTvFinishTime = view.findViewById(R.id.tv_task_finish_time);
        // 完成内容
        mTvFinishContent = view.findViewById(R.id.tv_task_finish_content);
        //评价
        mTvEvaluation = view.findViewById(R.id.tv_task_evaluation_content);
        //打分
        mEtPoint = view.findViewById(R.id.et_audit_point);
        //评价
        mEtEvaluation = view.findViewById(R.id.et_evaluation_content);
        //实际花费布局
        mBudgetActualCostLayout = view.findViewById(R.id.ll_budget_actual_cost_layout);
        mTvActualCost = view.findViewById(R.id.tv_task_actual_cost);


        mTaldarexBack = view.findViewById(R.id.taldarex_back);
        // Looks up the same id as mBtnSave, so both fields refer to one button: visibility is set
        // through mBtnSave and the click is wired through this field.
        mBtnTaskDetailSave = view.findViewById(R.id.btn_task_detail_save);

        // Both clicks are routed by method reference into onChoiceView's switch on view id.
        mTaldarexBack.setOnClickListener(this::onChoiceView);
        mBtnTaskDetailSave.setOnClickListener(this::onChoiceView);
    }
}
