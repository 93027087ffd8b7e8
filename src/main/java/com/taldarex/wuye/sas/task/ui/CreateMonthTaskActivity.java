/*
 * Lets the user fill in one task and hands it back to the caller. The form covers content, start
 * and end dates, labels and their points, learning, urgency and budget flags, the budget project,
 * subject, commercial activity, month and cost, and, for distributed tasks, department, principal,
 * attachments and a memo. onCreate binds the views, then initData fills the form from a
 * "create_task" UploadMonthTask, and setOldData overlays values from an "UPDATE_PLAN_TASK_DATA"
 * TaskInfo, so whichever ran last wins for shared fields. Picker screens are opened with
 * startActivityForResult, and their answers land in onActivityResult, where changing an earlier
 * budget level clears the later ones. Submitting either returns an UploadMonthTask in the result
 * intent, or, for distributed tasks, sends the data through DistributeTaskManager and finishes
 * only when its Observer callback arrives; SelectBudgetCostManager answers budget-month requests
 * with the allowed maximum cost through the same update method.
 */
package com.taldarex.wuye.sas.task.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileChooseUtil;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.system.TimeUtils;
import com.taldarex.wuye.sas.budget.BudgetAdjustmentActivity;
import com.taldarex.wuye.sas.budget.BudgetApplyActivity;
import com.taldarex.wuye.sas.budget.bean.AdjustmentBean;
import com.taldarex.wuye.sas.budget.bean.BudgetSubjectBean;
import com.taldarex.wuye.sas.plan.SelectBudgetAccountActivity;
import com.taldarex.wuye.sas.plan.SelectBudgetCommercialActivity;
import com.taldarex.wuye.sas.plan.SelectBudgetProjectActivity;
import com.taldarex.wuye.sas.plan.SelectPrincipalActivity;
import com.taldarex.wuye.sas.plan.SelectTaskDeptActivity;
import com.taldarex.wuye.sas.plan.bean.BudgetProjectBean;
import com.taldarex.wuye.sas.plan.bean.Department;
import com.taldarex.wuye.sas.plan.bean.LevelItem;
import com.taldarex.wuye.sas.plan.bean.UserInfoBean;
import com.taldarex.wuye.sas.plan.manager.DistributeTaskManager;
import com.taldarex.wuye.sas.plan.manager.SelectBudgetCostManager;
import com.taldarex.wuye.sas.task.TaskLabelView;
import com.taldarex.wuye.sas.task.adpter.FileAdapter;
import com.taldarex.wuye.sas.task.bean.Label;
import com.taldarex.wuye.sas.task.bean.TaskFile;
import com.taldarex.wuye.sas.task.bean.TaskInfo;
import com.taldarex.wuye.sas.task.bean.UploadMonthTask;
import com.taldarex.wuye.widget.AutoLinefeedView;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.FullyLinearLayoutManager;
import com.taldarex.wuye.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Registered as an Observer on two singleton managers, so update is called for either of them;
 * onDestroy removes both registrations again.
 */
public class CreateMonthTaskActivity extends TaldarexBaseActivity implements Observer {

    /**
     * Request codes keep each picker's answer apart in onActivityResult, so every value must stay
     * unique within this screen.
     */
    private static final int REQUEST_CODE_LABEL = 9002; // 标签页返回值
    /**
     * Despite the comment, this code is used for the cost input screen, whose answer comes back
     * under the "point" key.
     */
    private static final int REQUEST_CODE_POINT = 9003; // 积分点返回值
    private static final int REQUEST_UPLOAD_FILE = 9004;
    private static final int REQUEST_CHOICE_DEPT = 9011;
    private static final int REQUEST_CHOICE_PRINCIPAL = 9009;
    private static final int REQUEST_BUDGET_MONTH = 9012;
    private static final int REQUEST_CHOICE_BUDGET_ACCOUNT = 9013;
    private static final int REQUEST_CHOICE_COMMERCIAL_ACTIVITIES = 9014;
    private static final int REQUEST_CHOICE_PROJECT = 9015;
    private static final int REQUEST_REQUEST_BUDGET_ADJUST = 9019;
    private static final int REQUEST_REQUEST_BUDGET_APPLY = 9020;
    /**
     * Labels chosen on the label screen or restored from a TaskInfo; while this stays null,
     * submitData keeps the labels of the create_task being edited.
     */
    List<Label> mChoiceLabels;
    private LinearLayout mChioceBudget; // 是否预算
    /**
     * Highest grade among the chosen labels, or 1 when none are chosen; it is changed only through
     * setLabels and is sent as the task grade.
     */
    private int mGrade = 1; // 积分值
    private AutoLinefeedView mAutoLinefeedView; // 任务标签
    private TextView mDefaultPoint; // 默认积分值显示
    private TextView mLabel; // 任务标签
    /**
     * Each flag drives a pair of mutually exclusive TextViews through choiceBooleanView, which
     * must be called again after every change so the views match the flag.
     */
    private boolean mIsLearnTask, mIsUrgency, mIsBudget; // 是否学习任务,是否紧急任务,是否是预算,
    private EditText mEditText; // 新建任务编辑框
    private View mLlShowLabel;
    /**
     * id is the TaskInfo id used when distributing or editing a sub-task; mMonthFirst and
     * mMonthLast bound the dates accepted in choiceTime; mChoiceStarTime only seeds the date the
     * picker opens on.
     */
    private String id, // 修改任务时获取到的任务id
            mMonthFirst, // 选择月度任务，获取选择月的第一天
            mMonthLast, // 选择月度任务，获取选择月的最后一天
            mChoiceStarTime; // 计划开始时间
    private TextView mChoiceDept, // 选择部门
            mChoicePrincipal; // 选择负责人
    private TextView mChoiceBudgetProject, // 选择预算项目
            mChoiceBudgetAccount, // 选择预算科目
            mChoiceBudgetActivity, // 选择商业活动
            mChoiceBudgetMonth, // 选择预算月份
            mChoiceCost; // 选择费用
    private TextView mTvBudgetCostTip, // 预算可调配额度
    tv_budget_adjust, // 申请、调整
    mLearn, // 学习任务
            mNotLearn, // 非学习任务
            mBudget, // 预算
            mNotBudget, // 非预算
            mUrgency, // 紧急
            mNotUrgency, // 非紧急
            mRightTitle, // 提交
            mTitle, // 标题
            mTvStartTime, // 开始时间
            mFinishTime; // 结束时间
    /**
     * Attachment names, each added with a leading comma; the buffer is created only in initData's
     * audit branch, and submitData strips the first comma.
     */
    private StringBuffer mAdjunctName;
    private RelativeLayout rl_choice_budget, rl_task_point, // 预算布局
            mIsStudyLayout, // 是否为学习任务
            mIsUrgencyLayout, // 是否为紧急任务
            mRLBudgetProject;
    private LinearLayout mLLBudget;
    private RecyclerView mRecyclerView; // 附件列表
    /**
     * An empty string means not chosen; clearing these is how a new project or subject choice
     * invalidates them.
     */
    private String mBudgetCommercial, mBudgetMonth;
    /**
     * Chosen budget subject; null means none, which blocks the commercial activity picker and both
     * submit paths for budget tasks.
     */
    private LevelItem mBudgetAccountData;
    /**
     * Result of the budget apply screen, sent with submitData; budgetAdjustStr plays that role for
     * distributeTask.
     */
    private AdjustmentBean mApplyData;
    private DistributeTaskManager mManager;
    private LinearLayout mAuditLayout;// 附件布局
    private EditText mEtMemo;
    private UserInfoBean userInfoBean;
    private Department mDepartmentBean;
    /**
     * Task passed in under "create_task"; null when the screen is opened only with a TaskInfo, and
     * initData then returns early.
     */
    UploadMonthTask mCreateTask;
    private boolean mIsAudit;
    private LinearLayout mDeptAndPrincipalLayout;
    /**
     * Id of the create_task task, copied into the UploadMonthTask in submitData; distinct from id,
     * which comes from a TaskInfo.
     */
    private String mTaskId;
    /**
     * Starts as the PROJECTID extra and is replaced from the task or the project picker when no
     * PROJECTID was given.
     */
    private String mProjectId;
    FileAdapter mLocalAdapter;
    /**
     * Backing list of the attachment adapter; files are added to this same list instance, so it
     * must not be reassigned after initView.
     */
    private List<TaskFile> mLocalFiles;
    private View mTaldarexBack;
    private View mTaldarexRightTitle;
    private View mTvChoiceStartTime;
    private View mTvChoiceEndTime;
    private View mLlChoiceLearn;
    private View mLlChoiceBudget;
    private View mLlChoiceUrgency;
    private View mTvChoiceCost;
    private View mTvChoiceDepartment;
    private View mTvChoiceTaskPrincipal;
    private View mTvChoiceBudgetAccount;
    private View mTvChoiceBudgetMonth;
    private View mTvChoiceCommercialActivities;
    private View mTvChoiceBudgetProject;
    private View mTvBudgetAdjust;
    private String mProjectName;
    /**
     * Lists returned by the adjustment screen, handed back to it on the next open so earlier
     * choices are shown again.
     */
    private List<AdjustmentBean> mAdjustList;
    private List<BudgetSubjectBean> mSingleList;
    private List<BudgetSubjectBean> mCrossList;
    private AdjustmentBean budgetAdjustStr;
    private SelectBudgetCostManager budgetCostManager;
    private LoadingDialog mLoadingDialog;
    /**
     * Upper limit for the cost. It comes from the create_task maximum, from an edited task's own
     * cost, or from SelectBudgetCostManager after a budget month is chosen; while it is 0, any
     * cost whose value is above 0 is refused.
     */
    private float mMaxCost = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bindView must run before initView, initData and setOldData, which all use the bound
        // fields; setOldData runs after initData so its dates, flags and labels win when both
        // extras are present.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_task);
        mProjectId = getIntent().getStringExtra("PROJECTID");
        bindView(getWindow().getDecorView());

        initView();

        initData();

        setOldData();

        // Observers are added only after the form is filled; both managers are shared singletons,
        // so onDestroy has to remove this activity again.
        budgetCostManager = SelectBudgetCostManager.getInstance();
        budgetCostManager.addObserver(this);

        mManager = DistributeTaskManager.getInstance();
        mManager.addObserver(this);
    }

    private void initView() {
        // Footer row holding the add-file button; it is inflated without a parent because the
        // adapter attaches it below the list as a footer.
        View ll_foot = LayoutInflater.from(this)
                .inflate(R.layout.task_detail_end_view, null);
        ll_foot.findViewById(R.id.ll_add_file).setOnClickListener(v -> {
            // Lets the user pick any openable file; the allowed types are enforced afterwards in
            // onActivityResult by file extension.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_UPLOAD_FILE);
        });

        mLocalFiles = new ArrayList<>();
        // The adapter shows mLocalFiles in upload mode; later adds only need notifyDataSetChanged
        // because the adapter holds the same list.
        mLocalAdapter = new FileAdapter(R.layout.item_task_file, mLocalFiles);
        mLocalAdapter.setUpload(true);
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        mRecyclerView.setAdapter(mLocalAdapter);
        mLocalAdapter.addFooterView(ll_foot);

        // Week-plan tasks hide the budget toggle, the points row and the urgency row; the match is
        // against the localized week_plan string, so the caller must pass that same text as
        // TYPE_TASK.
        if (TextUtils.equals(getIntent().getStringExtra("TYPE_TASK"), StringUtil.getStringId(R.string.week_plan))) {
            rl_choice_budget.setVisibility(View.GONE);
            rl_task_point.setVisibility(View.GONE);
            mIsUrgencyLayout.setVisibility(View.GONE);
        }
    }

    private void initData() {

        // In project approval mode, marked by BUDGET_DOMINANT equal to LIFE_NODE_PLANNING, the
        // apply and adjust entry is hidden.
        if (TextUtils.equals(getIntent().getStringExtra("BUDGET_DOMINANT"), "LIFE_NODE_PLANNING")) {
            tv_budget_adjust.setVisibility(View.GONE);
        }

        mLoadingDialog = new LoadingDialog(this);

        mEditText.setHint(R.string.input_task_hint);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            mTitle.setText(getIntent().getStringExtra("title"));
        } else {
            mTitle.setText(StringUtil.getStringId(R.string.create_task));
        }

        mRightTitle.setText(StringUtil.getStringId(R.string.commit_hint));

        // Everything below needs create_task; without it the audit layout, the attachment name
        // buffer and the department and principal rows keep their layout defaults.
        mCreateTask = (UploadMonthTask) getIntent().getSerializableExtra("create_task");
        if (mCreateTask == null) {
            return;
        }
        mTaskId = mCreateTask.getId();
        // 设置起止时间
        mChoiceStarTime = mCreateTask.getPlanstartdate(); // 计划开始时间
        // 月度任务必须在开始时间和结束时间
        mMonthFirst = mCreateTask.getChoiceMonthFirstDayTime();
        mMonthLast = mCreateTask.getChoiceMonthLastDayTime();
        mIsLearnTask = mCreateTask.isStudy(); // 学习任务
        mIsBudget = mCreateTask.isBudget(); // 预算
        mIsUrgency = mCreateTask.isUrgency(); // 紧急

        // 设置选择项目、科目、商业活动数据
        if (mIsBudget) {
            // The project row is shown only when no PROJECTID extra was given; then the project id
            // and name come from the task, otherwise the PROJECTID read in onCreate stays and
            // mProjectName stays null.
            if (TextUtils.isEmpty(getIntent().getStringExtra("PROJECTID"))) {// 不是项目任务选择项目
                mRLBudgetProject.setVisibility(View.VISIBLE);
                mProjectId = mCreateTask.getProjectId();
                mProjectName = mCreateTask.getProjectName();
            } else {
                mRLBudgetProject.setVisibility(View.GONE);
            }
            mLLBudget.setVisibility(View.VISIBLE);
            mChoiceBudgetProject.setText(mProjectName);
            mBudgetAccountData = new LevelItem();
            mBudgetAccountData.id = mCreateTask.getBudgetsubjectcode();
            mBudgetAccountData.name = mCreateTask.getBudgetsubjectname();
            mChoiceBudgetAccount.setText(mCreateTask.getBudgetsubjectname());
            mBudgetCommercial = mCreateTask.getCommercial();
            mChoiceBudgetActivity.setText(mBudgetCommercial);
            mBudgetMonth = mCreateTask.getBudgetmonth();
            mChoiceBudgetMonth.setText(mBudgetMonth);
            // The cost label is set only when the task carries a cost; otherwise it keeps its
            // layout text.
            if (!TextUtils.isEmpty(mCreateTask.getCost())) {
                mChoiceCost.setText(StringUtil.getStringId(R.string.monkey_s, mCreateTask.getCost()));
            }

        }
        // 设置月度开始与结束时间 、内容、标签、积分
        if (!TextUtils.isEmpty(mCreateTask.getConcent())) {
            mTvStartTime.setText(mCreateTask.getPlanstartdate());
            mFinishTime.setText(mCreateTask.getPlanenddate());
            mEditText.setText(mCreateTask.getConcent());
            mDefaultPoint.setText(StringUtil.getStringId(R.string.week_point_, mCreateTask.getGrade()));
            setLabels(mCreateTask.getLabel());
            mApplyData = mCreateTask.getBudgetAdjust();
        } else {
            // 有预算无数据表示项目里面创建的任务
            if (mIsBudget) {
                // 项目里面不需要判断起始时间
                mChioceBudget.setEnabled(false);
                mChoiceBudgetAccount.setEnabled(false);
                mChoiceBudgetActivity.setEnabled(false);
                mChoiceBudgetMonth.setEnabled(false);
                // getMaxCost must hold numeric text, since Float.parseFloat throws on anything
                // else. In approval mode the tip shows the yearly amount and one twelfth of it, so
                // 1200 is shown as 1200 and 100.
                mMaxCost = Float.parseFloat(mCreateTask.getMaxCost());
                tv_budget_adjust.setVisibility(View.GONE);
                if (TextUtils.equals(getIntent().getStringExtra("BUDGET_DOMINANT"),
                        "LIFE_NODE_PLANNING")) {   // 项目立项
                    mTvBudgetCostTip.setText(StringUtil.getStringId(R.string.budget_cost_year, mMaxCost, mMaxCost / 12));
                } else {
                    mTvBudgetCostTip.setText(StringUtil.getStringId(R.string.budget_cost_month, mMaxCost));
                }
            }
        }

        // 预算、紧急、学习
        choiceBooleanView(mIsBudget, mBudget, mNotBudget);
        choiceBooleanView(mIsUrgency, mUrgency, mNotUrgency);
        choiceBooleanView(mIsLearnTask, mLearn, mNotLearn);

        // 过程性审核
        mIsAudit = mCreateTask.isAudit();
        // Audit tasks show the attachment area; since mAdjunctName is created only here,
        // attachments can be collected only after this branch ran.
        if (mIsAudit) {
            mAdjunctName = new StringBuffer();
            mAuditLayout.setVisibility(View.VISIBLE);
        } else {
            mAuditLayout.setVisibility(View.GONE);
        }

        // 是否为分派任务
        if (getIntent().getBooleanExtra("iS_DISTRIBUTE_TASK", false)) {
            if (mCreateTask.isStudy()) {
                mIsStudyLayout.setVisibility(View.GONE);
            }
            if (mCreateTask.isUrgency()) {
                mIsUrgencyLayout.setVisibility(View.GONE);
            }
        } else {
            // 隐藏计划部门和负责人
            mDeptAndPrincipalLayout.setVisibility(View.GONE);
        }

    }

    private void setOldData() {
        // 初始化数据
        TaskInfo taskInfo = (TaskInfo) getIntent().getSerializableExtra("UPDATE_PLAN_TASK_DATA");
        if (taskInfo == null) {
            return;
        }
        id = taskInfo.getId();
        mEditText.setText(taskInfo.getConcent());
        // 设置起止时间
        mChoiceStarTime = getIntent().getStringExtra("PLAN_START_DATE");
        // Missing date extras become empty strings, while mChoiceStarTime may stay null, in which
        // case choiceTime opens on the current date.
        mMonthFirst = getIntent().getStringExtra("PLAN_START_DATE") == null ? "" : getIntent().getStringExtra("PLAN_START_DATE");
        mMonthLast = getIntent().getStringExtra("PLAN_END_DATE") == null ? "" : getIntent().getStringExtra("PLAN_END_DATE");
        mTvStartTime.setText(taskInfo.getPlanstartdate());
        mFinishTime.setText(taskInfo.getPlanenddate());
        // 计划部门
        mDepartmentBean = new Department();
        mDepartmentBean.setProjectPlanDeptId(taskInfo.getDeptId());
        mDepartmentBean.setProjectPlanDeptName(taskInfo.getDeptName());
        mChoiceDept.setText(mDepartmentBean.getProjectPlanDeptName());
        userInfoBean = new UserInfoBean();
        userInfoBean.id = taskInfo.getPrincipalId();
        userInfoBean.realName = taskInfo.getPrincipalName();
        mChoicePrincipal.setText(userInfoBean.realName);
        // 设置预算
        mIsBudget = taskInfo.isBudget();
        if (mIsBudget) {
            if (TextUtils.isEmpty(getIntent().getStringExtra("PROJECTID"))) {// 不是项目任务选择项目
                mRLBudgetProject.setVisibility(View.VISIBLE);
                mProjectId = taskInfo.getProjectId();
            } else {
                mRLBudgetProject.setVisibility(View.GONE);
            }
            mLLBudget.setVisibility(View.VISIBLE);
            mBudgetAccountData = new LevelItem();
            mBudgetAccountData.id = taskInfo.getBudgetsubjectcode();
            mBudgetAccountData.name = taskInfo.getBudgetsubjectname();
            mChoiceBudgetAccount.setText(taskInfo.getBudgetsubjectname());
            mBudgetCommercial = taskInfo.getCommercial();
            mChoiceBudgetActivity.setText(mBudgetCommercial);
            mBudgetMonth = taskInfo.getBudgetmonth();
            mChoiceBudgetMonth.setText(mBudgetMonth);
            if (!TextUtils.isEmpty(taskInfo.getCost())) {
                mChoiceCost.setText(StringUtil.getStringId(R.string.monkey_s, taskInfo.getCost()));
                // The task's existing cost becomes the cap; a task with cost 500 can be
                // resubmitted with 500 or less until a new budget month fetches a fresh limit.
                mMaxCost = Float.parseFloat(taskInfo.getCost());
            }
            // 项目里面不需要判断起始时间
            mChioceBudget.setEnabled(false);
            mChoiceBudgetAccount.setEnabled(false);
            mChoiceBudgetActivity.setEnabled(false);
            mChoiceBudgetMonth.setEnabled(false);
        }
        // 设置紧急与学习
        mIsLearnTask = taskInfo.isStudy();
        mIsUrgency = taskInfo.isUrgency();
        choiceBooleanView(mIsBudget, mBudget, mNotBudget);
        choiceBooleanView(mIsUrgency, mUrgency, mNotUrgency);
        choiceBooleanView(mIsLearnTask, mLearn, mNotLearn);
        // 设置标签与积分
        mChoiceLabels = taskInfo.getLabel();
        setLabels(mChoiceLabels);
        mEtMemo.setText(taskInfo.getMemo());

    }

    private void setLabels(List<Label> labels) {
        // A non-empty list replaces the placeholder with label chips and sets mGrade to the
        // highest label grade, so grades 2, 5 and 3 give 5; as the search starts at 0, labels all
        // graded 0 or less give 0. A null or empty list resets mGrade to 1.
        if (labels != null && labels.size() > 0) {
            mLabel.setVisibility(View.GONE);
            mAutoLinefeedView.setVisibility(View.VISIBLE);
            TaskLabelView.setTaskLabel(labels, mAutoLinefeedView, this);
            mGrade = 0;
            for (Label label : labels) {
                if (label.getGrade() > mGrade) {
                    mGrade = label.getGrade();
                }
            }
            mDefaultPoint.setText(StringUtil.getStringId(R.string.week_point_, mGrade));
        } else {
            mLabel.setVisibility(View.VISIBLE);
            mAutoLinefeedView.setVisibility(View.GONE);
            mGrade = 1;
            mDefaultPoint.setText(StringUtil.getStringId(R.string.week_point_, 1));
        }
    }

    /**
     * Single handler for every view wired in bindView, dispatched on the view id; header ids come
     * from com.czt.saas.R, the rest from this app's R.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case com.czt.saas.R.id.taldarex_back:
                finish();
                break;
            case com.czt.saas.R.id.taldarex_right_title:
                // The same header button either sends the task through the manager when
                // distributing, or returns it to the caller.
                if (getIntent().getBooleanExtra("iS_DISTRIBUTE_TASK", false)) {
                    // 分派任务
                    distributeTask();
                } else {
                    // 上传任务结果
                    submitData();
                }
                break;
            case R.id.tv_choice_start_time:
                choiceTime(0);
                break;
            case R.id.tv_choice_end_time:
                choiceTime(1);
                break;
            case R.id.ll_choice_learn:
                if (mIsLearnTask) {
                    mIsLearnTask = false;
                    choiceBooleanView(mIsLearnTask, mLearn, mNotLearn);
                } else {
                    mIsLearnTask = true;
                    choiceBooleanView(mIsLearnTask, mLearn, mNotLearn);
                }
                break;
            case R.id.ll_choice_budget:
                // A start date is required before budgeting because the budget year is later read
                // from the first four characters of the start date text.
                if (TextUtils.isEmpty(mTvStartTime.getText().toString())) {
                    CommonToast.getInstance(R.string.first_choice_start_time).show();
                    return;
                }
                // Showing or hiding the project row is repeated on each tap, and the budget
                // section is toggled together with its flag.
                if (TextUtils.isEmpty(getIntent().getStringExtra("PROJECTID"))) {// 不是项目任务选择项目
                    mRLBudgetProject.setVisibility(View.VISIBLE);
                } else {
                    mRLBudgetProject.setVisibility(View.GONE);
                }
                if (mIsBudget) {
                    mIsBudget = false;
                    mLLBudget.setVisibility(View.GONE);
                    choiceBooleanView(mIsBudget, mBudget, mNotBudget);
                } else {
                    mIsBudget = true;
                    mLLBudget.setVisibility(View.VISIBLE);
                    choiceBooleanView(mIsBudget, mBudget, mNotBudget);
                }
                break;
            case R.id.ll_choice_urgency:
                if (mIsUrgency) {
                    mIsUrgency = false;
                    choiceBooleanView(mIsUrgency, mUrgency, mNotUrgency);
                } else {
                    mIsUrgency = true;
                    choiceBooleanView(mIsUrgency, mUrgency, mNotUrgency);
                }
                break;
            case R.id.tv_choice_cost:
                // The answer arrives under REQUEST_CODE_POINT and is written into the cost label.
                startActivityForResult(new Intent(this, InputCostOrMonthActivity.class), REQUEST_CODE_POINT);
                break;
            case R.id.ll_show_label:
                // Passes the task type on so the label screen can offer the matching labels.
                startActivityForResult(new Intent(this, LabelsActivity.class).putExtra("TYPE_TASK", getIntent().getStringExtra("TYPE_TASK")),
                        REQUEST_CODE_LABEL);
                break;
            case R.id.tv_choice_department:
                startActivityForResult(new Intent(this, SelectTaskDeptActivity.class)
                                .putExtra("DEPT_LIST", getIntent().getSerializableExtra("DEPT_LIST")),
                        REQUEST_CHOICE_DEPT);
                break;
            case R.id.tv_choice_task_principal:
                // The principal list is fetched for the chosen department, so a department must be
                // set first.
                if (mDepartmentBean == null) {
                    CommonToast.getInstance(R.string.select_dept).show();
                    return;
                }
                startActivityForResult(new Intent(this, SelectPrincipalActivity.class)
                                .putExtra("DEPT_ID", mDepartmentBean.getProjectPlanDeptId()),
                        REQUEST_CHOICE_PRINCIPAL);
                break;
            case R.id.tv_choice_budget_project:
                startActivityForResult(new Intent(this, SelectBudgetProjectActivity.class), REQUEST_CHOICE_PROJECT);
                break;
            // Budget choices form a chain of project, subject, commercial activity and month; each
            // picker refuses to open until the level before it is set, and onActivityResult clears
            // the later levels when an earlier one changes.
            case R.id.tv_choice_budget_account:
                if (TextUtils.isEmpty(mProjectId)) {
                    CommonToast.getInstance(R.string.select_project).show();
                    return;
                }
                startActivityForResult(new Intent(this, SelectBudgetAccountActivity.class), REQUEST_CHOICE_BUDGET_ACCOUNT);
                break;
            case R.id.tv_choice_budget_month:
                if (TextUtils.isEmpty(mBudgetCommercial)) {
                    CommonToast.getInstance(R.string.select_budget_commercial).show();
                    return;
                }
                startActivityForResult(new Intent(this, InputCostOrMonthActivity.class)
                        .putExtra("BUDGET_MONTH", true), REQUEST_BUDGET_MONTH);
                break;
            case R.id.tv_choice_commercial_activities:
                if (mBudgetAccountData == null) {
                    CommonToast.getInstance(R.string.select_budget_account).show();
                    return;
                }
                startActivityForResult(new Intent(this, SelectBudgetCommercialActivity.class), REQUEST_CHOICE_COMMERCIAL_ACTIVITIES);
                break;
            case R.id.tv_budget_adjust:
                // Without a title extra the apply screen opens with the earlier apply data;
                // otherwise the adjustment screen opens with the saved lists. Both get the year
                // from the start date text and the current mMaxCost.
                if (TextUtils.isEmpty(mBudgetMonth)) {
                    CommonToast.getInstance(R.string.input_month).show();
                    return;
                }
                if (TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
                    startActivityForResult(new Intent(this, BudgetApplyActivity.class)
                            .putExtra("BUDGET_APPLY_DATA", mApplyData)
                            .putExtra("BUDGET_ACCOUNT_DATA", mBudgetAccountData)
                            .putExtra("BUDGET_COMMERCIAL_DATA", mBudgetCommercial)
                            .putExtra("BUDGET_MONTH", mBudgetMonth)
                            .putExtra("PROJECTID", mProjectId)
                            .putExtra("BUDGET_ADJUST_YEAR",
                                    mTvStartTime.getText().toString().substring(0, 4))
                            .putExtra("BUDGET_COST", mMaxCost), REQUEST_REQUEST_BUDGET_APPLY);
                } else {
                    startActivityForResult(new Intent(this, BudgetAdjustmentActivity.class)
                            .putExtra("BUDGET_ADJUST_SINGLE", (Serializable) mSingleList)
                            .putExtra("BUDGET_ADJUST_CROSS", (Serializable) mCrossList)
                            .putExtra("BUDGET_ADJUST_DATA", (Serializable) mAdjustList)
                            .putExtra("BUDGET_ACCOUNT_DATA", mBudgetAccountData)
                            .putExtra("BUDGET_COMMERCIAL_DATA", mBudgetCommercial)
                            .putExtra("BUDGET_MONTH", mBudgetMonth)
                            .putExtra("PROJECTID", mProjectId)
                            .putExtra("BUDGET_ADJUST_YEAR",
                                    mTvStartTime.getText().toString().substring(0, 4))
                            .putExtra("BUDGET_COST", mMaxCost), REQUEST_REQUEST_BUDGET_ADJUST);
                }
                break;

        }
    }

    // 分派任务
    private void distributeTask() {
        // Plan and task ids come from the launch intent; cost is the displayed label text, which
        // may carry the monkey_s formatting, and is compared only after StringUtil.getIntPoint.
        String planId = getIntent().getStringExtra("PLAN_ID");
        String taskId = getIntent().getStringExtra("task_id");
        String startTime = mTvStartTime.getText().toString();
        String endTime = mFinishTime.getText().toString();
        String concent = mEditText.getText().toString();
        String cost = mChoiceCost.getText().toString();
        String memo = mEtMemo.getText().toString();
        boolean isLifeNodePlanning = TextUtils.equals(getIntent().getStringExtra("BUDGET_DOMINANT"),
                "LIFE_NODE_PLANNING"); // 项目立项
        // Checks stop at the first failure with a toast, in this order: content, the budget chain
        // and the cost cap for budget tasks, start and end dates, department, principal.
        if (TextUtils.isEmpty(concent)) {
            CommonToast.getInstance(R.string.input_task_hint).show();
            return;
        }
        if (mIsBudget) {
            if (TextUtils.isEmpty(mProjectId)) {
                CommonToast.getInstance(R.string.select_project).show();
                return;
            } else if (mBudgetAccountData == null) {
                CommonToast.getInstance(R.string.select_budget_account).show();
                return;
            } else if (TextUtils.isEmpty(mBudgetCommercial)) {
                CommonToast.getInstance(R.string.select_budget_commercial).show();
                return;
            } else if (TextUtils.isEmpty(mBudgetMonth)) {
                CommonToast.getInstance(R.string.input_month).show();
                return;
            } else if (TextUtils.isEmpty(cost)) {
                CommonToast.getInstance(R.string.input_cost).show();
                return;
            } else {
                // With mMaxCost at 300, a cost read as 350 is refused with a toast naming 300; 300
                // itself passes because the test is strictly greater.
                if (StringUtil.getIntPoint(cost) > mMaxCost) {
                    CommonToast.getInstance(StringUtil
                            .getStringId(R.string.input_valid_cost, mMaxCost)).show();
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(startTime)) {
            CommonToast.getInstance(R.string.choice_start_time).show();
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            CommonToast.getInstance(R.string.choice_end_time).show();
            return;
        }
        if (mDepartmentBean == null) {
            CommonToast.getInstance(R.string.input_dept).show();
            return;
        }
        if (userInfoBean == null) {
            CommonToast.getInstance(R.string.select_principal).show();
            return;
        }
        // Only sends the request; the screen finishes when update receives a Boolean, and a String
        // reply is shown as a toast. id is null unless setOldData ran.
        mManager.requestDistributeTask(id, planId, taskId,
                concent, mIsBudget, String.valueOf(mIsUrgency), String.valueOf(mIsLearnTask),
                memo, String.valueOf(mGrade), startTime, endTime,
                mDepartmentBean.getProjectPlanDeptId(), mDepartmentBean.getProjectPlanDeptName(),
                userInfoBean.id, userInfoBean.realName, mChoiceLabels, mLocalFiles,
                mProjectId, mBudgetAccountData, mBudgetCommercial, mBudgetMonth,
                cost, isLifeNodePlanning, budgetAdjustStr);
    }

    // 提交数据
    private void submitData() {
        // Uses the same content, budget and date checks as distributeTask but no department or
        // principal checks, and makes no network call: the task is returned to the caller.
        String concent = mEditText.getText().toString();
        if (TextUtils.isEmpty(concent)) {
            CommonToast.getInstance(R.string.input_task_hint).show();
            return;
        }
        String cost = mChoiceCost.getText().toString();
        if (mIsBudget) {
            if (TextUtils.isEmpty(mProjectId)) {
                CommonToast.getInstance(R.string.select_project).show();
                return;
            } else if (mBudgetAccountData == null) {
                CommonToast.getInstance(R.string.select_budget_account).show();
                return;
            } else if (TextUtils.isEmpty(mBudgetCommercial)) {
                CommonToast.getInstance(R.string.select_budget_commercial).show();
                return;
            } else if (TextUtils.isEmpty(mBudgetMonth)) {
                CommonToast.getInstance(R.string.input_month).show();
                return;
            } else if (TextUtils.isEmpty(cost)) {
                CommonToast.getInstance(R.string.input_cost).show();
                return;
            } else {
                if (StringUtil.getIntPoint(cost) > mMaxCost) {
                    CommonToast.getInstance(StringUtil
                            .getStringId(R.string.input_valid_cost, mMaxCost)).show();
                    return;
                }
            }
        }
        String startTime = mTvStartTime.getText().toString();
        String endTime = mFinishTime.getText().toString();
        if (TextUtils.isEmpty(startTime)) {
            CommonToast.getInstance(R.string.choice_start_time).show();
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            CommonToast.getInstance(R.string.choice_end_time).show();
            return;
        }
        UploadMonthTask task = new UploadMonthTask();
        task.setId(mTaskId);
        task.setConcent(concent);
        task.setBudget(mIsBudget);
        // Budget fields are copied only for budget tasks with a subject, which the checks above
        // already require; the cost is stored as the getIntPoint value, not the label text.
        if (mIsBudget && mBudgetAccountData != null) {
            task.setProjectId(mProjectId);
            task.setProjectName(mProjectName);
            task.setBudgetsubjectcode(mBudgetAccountData.id);
            task.setBudgetsubjectname(mBudgetAccountData.name);
            task.setCommercial(mBudgetCommercial);
            task.setBudgetmonth(mBudgetMonth);
            task.setCost(String.valueOf(StringUtil.getIntPoint(cost)));
            task.setDominant(false);
            task.setBudgetAdjust(mApplyData);
        }
        task.setGrade("" + mGrade);
        task.setLocalDate(true);
        task.setStudy(mIsLearnTask);
        // A create_task without content is new and gets the current time as local id; an edited
        // one keeps its local id and labels, and the labels are replaced below when some were
        // chosen on this screen.
        if (TextUtils.isEmpty(mCreateTask.getConcent())) {
            task.setLocalId(System.currentTimeMillis());
        } else {
            task.setLocalId(mCreateTask.getLocalId());
            task.setLabel(mCreateTask.getLabel());
        }
        task.setCreateTime(System.currentTimeMillis());
        if (mIsLearnTask) {
            task.setType(StringUtil.getStringId(R.string.task_learn_type));
        } else {
            task.setType(StringUtil.getStringId(R.string.task_normal_type));
        }
        task.setUrgency(mIsUrgency);
        task.setPlanstartdate(startTime);
        task.setPlanenddate(endTime);
        task.setChoiceMonthFirstDayTime(mMonthFirst);
        task.setChoiceMonthLastDayTime(mMonthLast);
        if (mChoiceLabels != null) {
            task.setLabel(mChoiceLabels);
        }
        // 是否有审批
        if (mIsAudit) {
            task.setTaskFiles(mLocalFiles);
            task.setMemo(mEtMemo.getText().toString());
            if (mAdjunctName.length() > 2) {
                task.setFileName(mAdjunctName.substring(1, mAdjunctName.length()));
            }
        }
        // The result extras are added to the launch intent itself, so the caller gets back its own
        // extras plus "month_task".
        Bundle bundle = new Bundle();
        bundle.putSerializable("month_task", task);
        setResult(RESULT_OK, getIntent().putExtras(bundle));
        finish();
    }

    private void choiceBooleanView(boolean isBooleanType, TextView choiceTypeView,
                                   TextView elseTypeView) {
        // Exactly one view of the pair is visible after each call.
        if (isBooleanType) {
            choiceTypeView.setVisibility(View.VISIBLE);
            elseTypeView.setVisibility(View.GONE);
        } else {
            choiceTypeView.setVisibility(View.GONE);
            elseTypeView.setVisibility(View.VISIBLE);
        }
    }

    private void choiceTime(int flag) {
        // The picker opens on mChoiceStarTime when it is set, otherwise on the current date.
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(mChoiceStarTime)) {
            calendar.setTime(TimeUtils.parseDate(mChoiceStarTime));
        }
        // The start and end texts are read when the picker opens; the callback checks the chosen
        // date against these snapshots.
        final String startTime = mTvStartTime.getText().toString();
        if (TextUtils.isEmpty(startTime) && flag == 1) {
            CommonToast.getInstance(R.string.first_choice_start_time).show();
            return;
        }
        final String endTime = mFinishTime.getText().toString();
        TimePickerView pvTime = new TimePickerBuilder(this, (Date date, View v) -> { // 选中事件回调
            if (flag == 0) {
                // A start date is refused when starTimeAndEndTime returns 1 against the month's
                // first day, -1 against its last day, or -1 against an end date already chosen.
                if (TimeUtils.starTimeAndEndTime(TimeUtils.parseDate(mMonthFirst), date) == 1) {
                    CommonToast.getInstance(R.string.start_le_start).show();
                    return;
                }
                if (TimeUtils.starTimeAndEndTime(TimeUtils.parseDate(mMonthLast), date) == -1) {
                    CommonToast.getInstance(R.string.end_le_end).show();
                    return;
                }
                if (!TextUtils.isEmpty(endTime)) {
                    if (TimeUtils.starTimeAndEndTime(TimeUtils.parseDate(endTime), date) == -1) {
                        CommonToast.getInstance(R.string.start_than_choice_end).show();
                        return;
                    }
                }
                // The accepted date is stored only as label text, which later feeds the year
                // substring and submission; mChoiceStarTime is not updated, so the picker keeps
                // opening on the same initial date.
                mTvStartTime.setText(Utils.ymdLongParseString(date.getTime()));
            } else {
                // An end date is refused when starTimeAndEndTime returns 1 against the start date
                // or -1 against the month's last day.
                if (TimeUtils.starTimeAndEndTime(TimeUtils.parseDate(startTime), date) == 1) {
                    CommonToast.getInstance(R.string.end_le_default_start).show();
                    return;
                }
                if (TimeUtils.starTimeAndEndTime(TimeUtils.parseDate(mMonthLast), date) == -1) {
                    CommonToast.getInstance(R.string.end_le_end).show();
                    return;
                }
                mFinishTime.setText(Utils.ymdLongParseString(date.getTime()));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data leave the form unchanged.
        if (resultCode != RESULT_OK || null == data) {
            return;
        }
        switch (requestCode) {
            case REQUEST_UPLOAD_FILE:
                Uri uri = data.getData();
                String path = FileChooseUtil.getInstance(this).getChooseFileResultPath(uri);
                // The check uses endsWith, so it is case-sensitive: "report.PDF" is refused like
                // any other extension not listed.
                if (!path.endsWith(".pdf") && !path.endsWith(".docx") && !path.endsWith(".doc")
                        && !path.endsWith(".xls") && !path.endsWith(".xlsx")
                        && !path.endsWith(".ppt") && !path.endsWith(".txt")) {
                    CommonToast.getInstanceLong(R.string.file_format_hint).show();
                    return;
                }
                TaskFile file = new TaskFile();
                // 获取文件名称
                List<String> resultList = Arrays.asList(uri.getPath().split("/"));
                String name = resultList.get(resultList.size() - 1);
                file.setPath(path);
                file.setName(name);
                // Appending relies on mAdjunctName having been created in initData's audit branch.
                mAdjunctName.append(",").append(name);
                mLocalFiles.add(file);
                mLocalAdapter.notifyDataSetChanged();
                break;
            case REQUEST_CODE_LABEL:
                // 标签
                mChoiceLabels = (List<Label>) data.getExtras().getSerializable("label");
                setLabels(mChoiceLabels);
                break;
            case REQUEST_CODE_POINT:
                // 积分值
                String point = data.getExtras().getString("point");
                mChoiceCost.setText(StringUtil.getStringId(R.string.monkey_s, point));
                break;
            case REQUEST_CHOICE_DEPT:
                // Replaces the department and shows its name; the principal already chosen is left
                // as it is.
                mDepartmentBean = (Department) data.getSerializableExtra("DEPT_LIST");
                mChoiceDept.setText(mDepartmentBean.getProjectPlanDeptName());
                break;
            case REQUEST_CHOICE_PRINCIPAL:
                userInfoBean = (UserInfoBean) data.getSerializableExtra("PRINCIPAL_DATA");
                mChoicePrincipal.setText(userInfoBean.realName);
                break;
            case REQUEST_CHOICE_PROJECT:
                // A new project clears subject, commercial activity, month and cost, so lower
                // levels picked for the old project cannot be submitted with the new one.
                BudgetProjectBean bean = (BudgetProjectBean) data.getSerializableExtra("BUDGET_PROJECT_DATA");
                mProjectId = bean.id;
                mProjectName = bean.project_name;
                mChoiceBudgetProject.setText(bean.project_name);
                mBudgetAccountData = null;
                mChoiceBudgetAccount.setText("");
                mBudgetCommercial = "";
                mChoiceBudgetActivity.setText("");
                mBudgetMonth = "";
                mChoiceBudgetMonth.setText(StringUtil.getStringId(R.string.month_s, ""));
                mChoiceCost.setText(StringUtil.getStringId(R.string.monkey_s, ""));
                break;
            case REQUEST_CHOICE_BUDGET_ACCOUNT:
                // A new subject clears commercial activity, month and cost; the project is kept.
                mBudgetAccountData = (LevelItem) data.getSerializableExtra("BUDGET_ACCOUNT_DATA");
                mChoiceBudgetAccount.setText(mBudgetAccountData.name);
                mBudgetCommercial = "";
                mChoiceBudgetActivity.setText("");
                mBudgetMonth = "";
                mChoiceBudgetMonth.setText(StringUtil.getStringId(R.string.month_s, ""));
                mChoiceCost.setText(StringUtil.getStringId(R.string.monkey_s, ""));
                break;
            case REQUEST_CHOICE_COMMERCIAL_ACTIVITIES:
                // A new commercial activity clears month and cost.
                mBudgetCommercial = data.getStringExtra("BUDGET_COMMERCIAL_DATA");
                mChoiceBudgetActivity.setText(mBudgetCommercial);
                mBudgetMonth = "";
                mChoiceBudgetMonth.setText(StringUtil.getStringId(R.string.month_s, ""));
                mChoiceCost.setText(StringUtil.getStringId(R.string.monkey_s, ""));
                break;
            case REQUEST_BUDGET_MONTH:
                // The month is padded to two digits: "7" becomes "07", "07" stays "07" and "12" is
                // unchanged. Integer.parseInt requires numeric text.
                mBudgetMonth = data.getExtras().getString("point");
                if (Integer.parseInt(mBudgetMonth) < 10) {
                    mBudgetMonth = "0" + Integer.parseInt(mBudgetMonth);
                }
                mChoiceBudgetMonth.setText(StringUtil.getStringId(R.string.month_s, mBudgetMonth));
                mChoiceCost.setText(StringUtil.getStringId(R.string.monkey_s, ""));

                // The loading dialog stays until SelectBudgetCostManager calls update; the year is
                // read from the first four characters of the start date text.
                mLoadingDialog.setVisible();
                String year = mTvStartTime.getText().toString().substring(0, 4);
                // 获取可调配额度
                budgetCostManager.requestBudgetCost(mProjectId, mBudgetAccountData.id, mBudgetCommercial,
                        year, mBudgetMonth, TextUtils.equals(getIntent().getStringExtra("BUDGET_DOMINANT"),
                                "LIFE_NODE_PLANNING"));
                break;
            case REQUEST_REQUEST_BUDGET_ADJUST: // 调整
                mSingleList = (List<BudgetSubjectBean>) data.getSerializableExtra("BUDGET_ADJUST_SINGLE");
                mCrossList = (List<BudgetSubjectBean>) data.getSerializableExtra("BUDGET_ADJUST_CROSS");
                mAdjustList = (List<AdjustmentBean>) data.getSerializableExtra("BUDGET_ADJUST_DATA");
                budgetAdjustStr = (AdjustmentBean) data.getSerializableExtra("BUDGET_ADJUST_JSON_STR");
                // After an adjustment the cost is fixed to the plain mMaxCost, without monkey_s
                // formatting, so a limit of 300 shows as "300.0", and the label is locked.
                mChoiceCost.setText(String.valueOf(mMaxCost));
                mChoiceCost.setEnabled(false);
                mChoiceCost.setFocusable(false);
                break;
            case REQUEST_REQUEST_BUDGET_APPLY:// 申请
                mApplyData = (AdjustmentBean) data.getSerializableExtra("BUDGET_APPLY_DATA");
                // After an apply the cost is likewise fixed to mMaxCost and locked, and mApplyData
                // is sent by submitData.
                mChoiceCost.setText(String.valueOf(mMaxCost));
                mChoiceCost.setEnabled(false);
                mChoiceCost.setFocusable(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Any Boolean counts as done and finishes the screen, whatever its value; a String is an
        // error message to show.
        if (o instanceof DistributeTaskManager) {
            if (arg instanceof Boolean) {
                // A sub-task edit is recognised by the title extra matching update_son_task, and
                // returns the rebuilt TaskInfo instead of a bare RESULT_OK.
                if (TextUtils.equals(getIntent().getStringExtra("title"),
                        StringUtil.getStringId(R.string.update_son_task))) {  // 子任务编辑
                    updateSonTask();
                } else {
                    setResult(RESULT_OK);
                }
                finish();
            } else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
            }
        } else if (o instanceof SelectBudgetCostManager) {
            // The dialog is hidden on every notification from this manager, even one without a
            // String.
            mLoadingDialog.setGone();
            if (arg instanceof String) {
                // A limit of 0 or below is still stored and shown, with a warning toast, so every
                // positive cost is refused until another month is chosen. In approval mode 1200 is
                // shown as 1200 per year and 100 per month.
                mMaxCost = Float.parseFloat((String) arg);
                if(mMaxCost<=0){
                    CommonToast.getInstance(StringUtil.getStringId(R.string.budget_cost)).show();
                }
                if (TextUtils.equals(getIntent().getStringExtra("BUDGET_DOMINANT"),
                        "LIFE_NODE_PLANNING")) {   // 项目立项
                    mTvBudgetCostTip.setText(StringUtil.getStringId(R.string.budget_cost_year, mMaxCost, mMaxCost / 12));
                } else {
                    mTvBudgetCostTip.setText(StringUtil.getStringId(R.string.budget_cost_month, mMaxCost));
                }
            }
        }
    }

    private void updateSonTask() {
        // Builds the edited sub-task from the current form; department and principal must be set,
        // which distributeTask checked before sending.
        TaskInfo newTaskInfo = new TaskInfo();
        String concent = mEditText.getText().toString();
        String startTime = mTvStartTime.getText().toString();
        String endTime = mFinishTime.getText().toString();
        String cost = mChoiceCost.getText().toString();
        String memo = mEtMemo.getText().toString();

        newTaskInfo.setId(id);
        newTaskInfo.setProjectplanId(getIntent().getStringExtra("PLAN_ID"));
        newTaskInfo.setBillstate("未完成");
        newTaskInfo.setConcent(concent);
        newTaskInfo.setDeptId(mDepartmentBean.getProjectPlanDeptId());
        newTaskInfo.setDeptName(mDepartmentBean.getProjectPlanDeptName());
        newTaskInfo.setPrincipalId(userInfoBean.id);
        newTaskInfo.setPrincipalName(userInfoBean.realName);
        newTaskInfo.setPlanstartdate(startTime);
        newTaskInfo.setPlanenddate(endTime);

        newTaskInfo.setBudget(mIsBudget);
        // The subject is non-null here for budget tasks because distributeTask refuses to send
        // without one.
        if (mIsBudget) {
            newTaskInfo.setProjectId(mProjectId);
            newTaskInfo.setBudgetsubjectcode(mBudgetAccountData.id);
            newTaskInfo.setBudgetsubjectname(mBudgetAccountData.name);
            newTaskInfo.setCommercial(mBudgetCommercial);
            newTaskInfo.setBudgetmonth(mBudgetMonth);
            newTaskInfo.setCost(String.valueOf(StringUtil.getIntPoint(cost)));
        }
        newTaskInfo.setUrgency(mIsUrgency);
        newTaskInfo.setStudy(mIsLearnTask);
        newTaskInfo.setMemo(memo);
        newTaskInfo.setTaskgrade(String.valueOf(mGrade));
        newTaskInfo.setLabel(mChoiceLabels);
        // The type is one of two fixed literals, chosen by the learning flag.
        newTaskInfo.setType(mIsLearnTask ? "学习任务" : "项目任务");

        // The result goes in a new intent under "NEW_TASK_DATA"; update finishes the screen right
        // after this call.
        setResult(RESULT_OK, new Intent().putExtra("NEW_TASK_DATA", newTaskInfo));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both managers are singletons; without removal they would keep this finished activity and
        // keep notifying it.
        if (mManager != null) {
            mManager.deleteObserver(this);
        }
        if (budgetCostManager != null) {
            budgetCostManager.deleteObserver(this);
        }
    }

    private void bindView(View view) {
        // Several ids are looked up twice, once into a TextView field for text and once into a
        // View field for clicks, such as taldarex_right_title and tv_choice_cost.
        mTitle = view.findViewById(com.czt.saas.R.id.taldarex_title);
        mRightTitle = view.findViewById(com.czt.saas.R.id.taldarex_right_title);
        mLearn = view.findViewById(R.id.tv_is_learn);
        mNotLearn = view.findViewById(R.id.tv_is_not_learn);
        mBudget = view.findViewById(R.id.tv_is_budget);
        rl_choice_budget = view.findViewById(R.id.rl_choice_budget);
        rl_task_point = view.findViewById(R.id.rl_task_point);
        mChioceBudget = view.findViewById(R.id.ll_choice_budget);
        mNotBudget = view.findViewById(R.id.tv_is_not_budget);
        mUrgency = view.findViewById(R.id.tv_is_urgency);
        mNotUrgency = view.findViewById(R.id.tv_is_not_urgency);
        mTvStartTime = view.findViewById(R.id.tv_choice_start_time);
        mFinishTime = view.findViewById(R.id.tv_choice_end_time);
        mEditText = view.findViewById(R.id.et_evaluation);
        mLLBudget = view.findViewById(R.id.ll_budget);
        mRLBudgetProject = view.findViewById(R.id.rl_budget_project);
        mChoiceBudgetProject = view.findViewById(R.id.tv_choice_budget_project);
        mChoiceBudgetAccount = view.findViewById(R.id.tv_choice_budget_account);
        mChoiceBudgetMonth = view.findViewById(R.id.tv_choice_budget_month);
        mChoiceBudgetActivity = view.findViewById(R.id.tv_choice_commercial_activities);
        mChoiceCost = view.findViewById(R.id.tv_choice_cost);
        mTvBudgetCostTip = view.findViewById(R.id.tv_budget_cost_tip);
        mLabel = view.findViewById(R.id.tv_choice_label);
        mDefaultPoint = view.findViewById(R.id.tv_default_point);
        mAutoLinefeedView = view.findViewById(R.id.auto_line_show_choice_label);
        mAuditLayout = view.findViewById(R.id.ll_audit_layout);
        mIsStudyLayout = view.findViewById(R.id.rl_is_study);
        mIsUrgencyLayout = view.findViewById(R.id.rl_is_urgency);
        mDeptAndPrincipalLayout = view.findViewById(R.id.ll_task_dept_and_principal);
        mChoiceDept = view.findViewById(R.id.tv_choice_department);
        mChoicePrincipal = view.findViewById(R.id.tv_choice_task_principal);
        mRecyclerView = view.findViewById(R.id.recycler_upload_audit_adjunct);
        mEtMemo = view.findViewById(R.id.et_audit_memo);
        tv_budget_adjust = view.findViewById(R.id.tv_budget_adjust);
        mTaldarexBack = view.findViewById(com.czt.saas.R.id.taldarex_back);
        mTaldarexRightTitle = view.findViewById(com.czt.saas.R.id.taldarex_right_title);
        mTvChoiceStartTime = view.findViewById(R.id.tv_choice_start_time);
        mTvChoiceEndTime = view.findViewById(R.id.tv_choice_end_time);
        mLlChoiceLearn = view.findViewById(R.id.ll_choice_learn);
        mLlChoiceBudget = view.findViewById(R.id.ll_choice_budget);
        mLlChoiceUrgency = view.findViewById(R.id.ll_choice_urgency);
        mTvChoiceCost = view.findViewById(R.id.tv_choice_cost);
        mLlShowLabel = view.findViewById(R.id.ll_show_label);
        mTvChoiceDepartment = view.findViewById(R.id.tv_choice_department);
        mTvChoiceTaskPrincipal = view.findViewById(R.id.tv_choice_task_principal);
        mTvChoiceBudgetAccount = view.findViewById(R.id.tv_choice_budget_account);
        mTvChoiceBudgetMonth = view.findViewById(R.id.tv_choice_budget_month);
        mTvChoiceCommercialActivities = view.findViewById(R.id.tv_choice_commercial_activities);
        mTvChoiceBudgetProject = view.findViewById(R.id.tv_choice_budget_project);
        mTvBudgetAdjust = view.findViewById(R.id.tv_budget_adjust);

        // Each listener forwards to onClick; the add-file footer has its own listener set in
        // initView.
        mTaldarexBack.setOnClickListener(clickedView -> onClick(clickedView));
        mTaldarexRightTitle.setOnClickListener(clickedView -> onClick(clickedView));
        mTvChoiceStartTime.setOnClickListener(clickedView -> onClick(clickedView));
        mTvChoiceEndTime.setOnClickListener(clickedView -> onClick(clickedView));
        mLlChoiceLearn.setOnClickListener(clickedView -> onClick(clickedView));
        mLlChoiceBudget.setOnClickListener(clickedView -> onClick(clickedView));
        mLlChoiceUrgency.setOnClickListener(clickedView -> onClick(clickedView));
        mTvChoiceCost.setOnClickListener(clickedView -> onClick(clickedView));
        mLlShowLabel.setOnClickListener(clickedView -> onClick(clickedView));
        mTvChoiceDepartment.setOnClickListener(clickedView -> onClick(clickedView));
        mTvChoiceTaskPrincipal.setOnClickListener(clickedView -> onClick(clickedView));
        mTvChoiceBudgetAccount.setOnClickListener(clickedView -> onClick(clickedView));
        mTvChoiceBudgetMonth.setOnClickListener(clickedView -> onClick(clickedView));
        mTvChoiceCommercialActivities.setOnClickListener(clickedView -> onClick(clickedView));
        mTvChoiceBudgetProject.setOnClickListener(clickedView -> onClick(clickedView));
        mTvBudgetAdjust.setOnClickListener(clickedView -> onClick(clickedView));
    }
}
