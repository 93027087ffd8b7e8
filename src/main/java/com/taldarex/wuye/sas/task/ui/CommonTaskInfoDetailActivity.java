/*
 * Shows one task passed in the intent as a TaskInfo and, depending on its bill state and whether
 * it is a plan task, either lets the user finish it or shows its finish results. initView fills
 * the header, budget, label and attachment views. For unfinished non-plan tasks it also registers
 * this activity as an Observer of the TaskManager singleton, requests the task's file nodes and
 * builds an upload list. Picked nodes and files come back through onActivityResult into
 * mChoiceNode and mLocalFiles. The save button validates the text and cost before calling
 * finishTask, and update closes the screen with RESULT_OK when TaskManager reports "Success".
 */
package com.taldarex.wuye.sas.task.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileChooseUtil;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.sas.budget.BudgetApplyActivity;
import com.taldarex.wuye.sas.plan.bean.LevelItem;
import com.taldarex.wuye.sas.task.TaskLabelView;
import com.taldarex.wuye.sas.task.TaskManager;
import com.taldarex.wuye.sas.task.adpter.FileAdapter;
import com.taldarex.wuye.sas.task.bean.FileNode;
import com.taldarex.wuye.sas.task.bean.TaskFile;
import com.taldarex.wuye.sas.task.bean.TaskInfo;
import com.taldarex.wuye.widget.AutoLinefeedView;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.FullyLinearLayoutManager;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 常见任务信息
 */

public class CommonTaskInfoDetailActivity extends TaldarexBaseActivity implements Observer {

    /**
     * mTatalGrade shows the formatted grade string with its task-grade part coloured, and
     * mTaskGrade shows only the total grade.
     */
    private TextView mTatalGrade;
    private TextView mTaskGrade;
    private TextView mTitle;

    /**
     * 费用
     */
    private TextView mTvMoney;
    private TextView mTime;
    private TextView mTvSection;
    private TextView mTvDescribe;
    private TextView mTaskRemark;


    private LinearLayout mSectionLayout;
    private LinearLayout mBudgetLayout;
    private AutoLinefeedView mLinefeedView;
    private LinearLayout mRemarkLayout;

    /**
     * Copied from taskInfo in initView and later passed to finishTask and to the budget-apply
     * screen.
     */
    private String mTaskId;

    private RecyclerView mRecyclerFile;  //已完成的附件
    private TextView mTvFinishTime;

    private TextView mTvFinishContent;


    private LinearLayout mAdjunctLayout;  //任务附件布局
    private RecyclerView mAdjunct;        //任务附件
    private LinearLayout mEvaluayionLayout;   //评价布局
    private TextView mTvEvaluation;           //评价内容

    private EditText mEditText;          //内容
    private RecyclerView mUploadAdjunct;       //上传的附件
    private LinearLayout mFinishLayout;
    private LinearLayout mFinishFileLayout; //已完成附件布局

    private TextView mTvNodeName;
    private RelativeLayout mFileNodeLayout;  //关联计划节点布局
    /**
     * Set by update from the TaskManager node list and null until that arrives; when it is
     * non-empty, the user must pick a node before adding a file.
     */
    private List<FileNode> mFileNodes;      //附属的关联节点
    /**
     * Set only from the request-9001 result; its id is stored on each file added while the node
     * layout is visible.
     */
    private FileNode mChoiceNode;
    /**
     * Created only for unfinished non-plan tasks and stays null otherwise; the save button and the
     * file picker appear only in that branch.
     */
    FileAdapter mLocalAdapter;
    private List<TaskFile> mLocalFiles = null;

    private LinearLayout mUnFinishLayout;
    private TaskInfo taskInfo;
    /**
     * Read on save and validated only while rl_cost_layout is not GONE, which initView sets for
     * unfinished non-plan budget tasks.
     */
    private EditText mEtCost; //结果-费用

    private TextView mTvActualCost;
    private LinearLayout mBudgetActualCostLayout;
    /**
     * These views exist only to receive click listeners in bindView; mBtnTaskDetailSave is looked
     * up with the same id as mBtnSave.
     */
    private View mTaldarexBack;
    private View mBtnTaskDetailSave;
    private View mTvShowNodeName;
    private LinearLayout rl_cost_layout;
    private View mTvBudgetAdjust;
    private Button mBtnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bindView must run before initView, because initView writes to every field that bindView
        // looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_info);
        bindView(getWindow().getDecorView());
        initView();
    }

    private void initView() {
        // If the "task_info" extra is missing, taskInfo is null and the next line throws
        // NullPointerException.
        taskInfo = (TaskInfo) getIntent().getSerializableExtra("task_info");
        boolean planTask = taskInfo.isPlanTask();

        mTitle.setText(taskInfo.getType());
        mTaskId = taskInfo.getId();
        // A null grade falls back to "0" so that formatting and the span length below always have
        // a string.
        String taskGrade=taskInfo.getGrade()==null?"0":taskInfo.getGrade();//任务得分
        String totalGrade=taskInfo.getTaskgrade()==null?"0":taskInfo.getTaskgrade();//总的得分
        String allPoint = StringUtil.getStringId(R.string.all_point_show,  taskGrade, totalGrade);
        // Colours the first taskGrade.length() characters of the formatted text; for example, a
        // grade of "12" colours two characters.
        SpannableString spannableString = StringUtil.getSpannableString(0, taskGrade.length(), allPoint, R.color.taldarex_fc8d1b, this);
        mTatalGrade.setText(spannableString);
        mTaskGrade.setText(StringUtil.getStringId(R.string.week_point_,  totalGrade));

        if (taskInfo.isBudget()) {
            mBudgetLayout.setVisibility(View.VISIBLE);
            mTvMoney.setText(taskInfo.getCost());
            mBudgetActualCostLayout.setVisibility(View.VISIBLE);
            mTvActualCost.setText(taskInfo.getActualcost());
        } else {
            mBudgetLayout.setVisibility(View.GONE);
            mBudgetActualCostLayout.setVisibility(View.GONE);
        }
        // With no start date only the end date is shown; with start A and end B the text is "A -
        // B".
        String time = TextUtils.isEmpty(taskInfo.getPlanstartdate()) ? taskInfo.getPlanenddate() : (taskInfo.getPlanstartdate() + " - " + taskInfo.getPlanenddate());

        mTime.setText(time);
        mTvSection.setText(taskInfo.getDeptName());
        setNullView(taskInfo.getDeptName(), mTvSection, mSectionLayout);

        mTvDescribe.setText(taskInfo.getConcent());
        //标签相关
        TaskLabelView.setTaskLabel(taskInfo.getCreattype(), taskInfo.getPrincipalName(), taskInfo.getLabel(), mLinefeedView, this,taskInfo.getLabelType());
        //备注设置
        setNullView(taskInfo.getMemo(), mTaskRemark, mRemarkLayout);
        //任务附件信息，设置文件列表
        setTaskFiles(taskInfo.getTaskfiledoc(), mAdjunctLayout, mAdjunct);

        // The state is matched against fixed strings, so any state other than "未完成" takes the
        // finished branch below.
        if (TextUtils.equals(taskInfo.getBillstate(), "未完成")) {
            if (!planTask) {
                if (taskInfo.isBudget()) {//是预算
                    rl_cost_layout.setVisibility(View.VISIBLE);
                }
                //未完成的任务，下方显示输入框
                mBtnSave.setVisibility(View.VISIBLE);
                mEditText.setHint(R.string.input_task_hint);
                mUnFinishLayout.setVisibility(View.VISIBLE);
                mFinishLayout.setVisibility(View.GONE);
                // The observer is registered before the request so the node list reaches update,
                // which also dismisses the dialog shown by showAtDialog.
                TaskManager.getInstance().addObserver(this);
                //获取任务下附属的计划节点
                TaskManager.getInstance().getFileNodes(taskInfo.getId());
                showAtDialog();
                //添加该视图
                View view = LayoutInflater.from(this).inflate(R.layout.task_detail_end_view, null);
                View tvAddFile = view.findViewById(R.id.ll_add_file);
                tvAddFile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // For example, with two nodes and an empty node name, a toast asks the
                        // user to choose a node and no picker opens.
                        if (mFileNodes != null && mFileNodes.size() > 0 && TextUtils.isEmpty(mTvNodeName.getText().toString())) {
                            CommonToast.getInstance(R.string.choice_file_node).show();
                            return;
                        }
                        // Any MIME type is allowed here; the extension filter is applied when the
                        // result comes back in onActivityResult.
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, Constants.ACTIVITY_RESULT_FILE);
                    }
                });
                // The adapter holds this same list, so onActivityResult only needs to append to it
                // and notify the adapter.
                mLocalFiles = new ArrayList<TaskFile>();
                mLocalAdapter = new FileAdapter(R.layout.item_task_file, mLocalFiles);
                mLocalAdapter.setUpload(true);
                mUploadAdjunct.setLayoutManager(new FullyLinearLayoutManager(this));
                mUploadAdjunct.setAdapter(mLocalAdapter);
                mLocalAdapter.addFooterView(view);
            } else {
                // Unfinished plan tasks get a read-only view: no input, no finish info, no
                // evaluation, and no observer is registered.
                mBtnSave.setVisibility(View.GONE);
                mUnFinishLayout.setVisibility(View.GONE);
                mFinishLayout.setVisibility(View.GONE);
                mEvaluayionLayout.setVisibility(View.GONE);
            }

        } else {
            //已完成的任务，下方显示已完成的信息
            mBtnSave.setVisibility(View.GONE);
            mUnFinishLayout.setVisibility(View.GONE);
            mFinishLayout.setVisibility(View.VISIBLE);
            mTvFinishTime.setText(taskInfo.getFinishdate());
            mTvFinishContent.setText(taskInfo.getFinishcontent());
            setTaskFiles(taskInfo.getFinishfiledoc(), mFinishFileLayout, mRecyclerFile);
            if (TextUtils.equals(taskInfo.getBillstate(), "已评价")) {
                //设置评价信息
                setNullView(taskInfo.getEvaluate(), mTvEvaluation, mEvaluayionLayout);
            } else {//已完成未评价的任务，则不显示评价
                mEvaluayionLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Null or empty content hides the whole row; otherwise the row is shown and the text is set.
     */
    private void setNullView(String content, TextView textView, LinearLayout mLayout) {
        if (TextUtils.isEmpty(content)) {
            mLayout.setVisibility(View.GONE);
        } else {
            mLayout.setVisibility(View.VISIBLE);
            textView.setText(content);
        }
    }

    /**
     * A null or empty list hides the section; otherwise a new read-only FileAdapter is built over
     * the given list.
     */
    private void setTaskFiles(List<TaskFile> taskFiles, LinearLayout linearLayout, RecyclerView recyclerView) {
        if (taskFiles != null && taskFiles.size() > 0) {
            linearLayout.setVisibility(View.VISIBLE);
            FileAdapter fileAdapter = new FileAdapter(R.layout.item_task_file, taskFiles);
            recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
            recyclerView.setAdapter(fileAdapter);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when the input is not a number or exceeds the task cost. For example, with cost
     * "100", "abc" gives true, "150" gives true and "80" gives false. If the task cost is null or
     * not a number, every numeric input passes.
     */
    private boolean isCostInvalid(String resultCost) {
        float cost;
        try {
            cost = Float.parseFloat(resultCost);
        } catch (NumberFormatException e) {
            return true;
        }
        try {
            return cost > Float.parseFloat(taskInfo.getCost());
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    /**
     * Uses the start date, or the end date when the start is empty, and returns its first four
     * characters; it returns null when that value is null or shorter than four characters.
     */
    private String getAdjustYear() {
        String date = TextUtils.isEmpty(taskInfo.getPlanstartdate()) ? taskInfo.getPlanenddate() : taskInfo.getPlanstartdate();
        return date != null && date.length() >= 4 ? date.substring(0, 4) : null;
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the singleton's observers so update is no longer called after
        // destruction.
        TaskManager.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    private void onChoiceView(View v) {
        // All four wired views come here and are told apart by view id.
        switch (v.getId()) {
            //保存
            case R.id.btn_task_detail_save:
                final String inputContent = mEditText.getText().toString();
                final String resultCost = mEtCost.getText().toString();//结果-费用

                // The checks run in order: content text, then empty cost, then cost limit, then
                // the empty-attachment confirmation. Only the first failing check shows its
                // message.
                if (TextUtils.isEmpty(inputContent)) {
                    CommonToast.getInstance(R.string.input_task_hint).show();
                } else if ((rl_cost_layout.getVisibility() != View.GONE && TextUtils.isEmpty(resultCost))) {
                    CommonToast.getInstance(R.string.input_cost_hint).show();
                } else if ((rl_cost_layout.getVisibility() != View.GONE && isCostInvalid(resultCost))) {
                    // The message includes the task's cost as the upper limit.
                    CommonToast.getInstance(StringUtil.getStringId(R.string.input_valid_cost_s, taskInfo.getCost())).show();
                } else if (!TextUtils.isEmpty(mTvNodeName.getText().toString()) && mLocalFiles.size() == 0) {
                    TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this, StringUtil.getStringId(R.string.upload_empty_file), new TwoButtonDialog.DialogClickListener() {
                        @Override
                        public void sureBtnClick() {
                            //确认后不带附件直接保存
                            TaskManager.getInstance().finishTask(inputContent, mLocalFiles, mTaskId, resultCost);
                        }

                        @Override
                        public void negativeClick() {

                        }
                    });
                    twoButtonDialog.showDialog();
                } else {
                    //提交修改
                    TaskManager.getInstance().finishTask(inputContent, mLocalFiles, mTaskId, resultCost);
                }

                break;
            case R.id.taldarex_back:
                finish();
                break;
            case R.id.tv_show_node_name:
                // Request code 9001 matches the node case in onActivityResult; the node list is
                // passed under "file_node".
                startActivityForResult(new Intent(this, FileNodesActivity.class).putExtra("file_node", (Serializable) mFileNodes), 9001);
                break;
            case R.id.tv_budget_adjust:
                // Carries the task's budget subject code and name to the budget-apply screen as
                // its account data.
                LevelItem mData = new LevelItem();
                mData.id=taskInfo.getBudgetsubjectcode();
                mData.name=taskInfo.getBudgetsubjectname();
                // An OK result for RESULT_BUDGET_APPLY is handled at the end of onActivityResult
                // and closes this screen too.
                startActivityForResult(new Intent(this, BudgetApplyActivity.class)
                        .putExtra("BUDGET_ACCOUNT_DATA", mData)
                        .putExtra("BUDGET_COMMERCIAL_DATA", taskInfo.getCommercial())
                        .putExtra("BUDGET_MONTH", taskInfo.getBudgetmonth())
                        .putExtra("PROJECTID", taskInfo.getProjectId())
                        .putExtra("BUDGET_ADJUST_YEAR", getAdjustYear())
                        .putExtra("BUDGET_COST", taskInfo.getCost())
                        .putExtra("BUDGET_APPLY_SAVE", true)
                        .putExtra("task_id", mTaskId), Constants.RESULT_BUDGET_APPLY);

                break;
        }
    }


    @Override
    public void update(Observable observable, Object arg) {
        // Runs on every notification, including a null argument, so the dialog from initView
        // always closes after the first callback.
        dismissAtDialog();
        if (arg != null) {
            if (arg instanceof List) {
                // An empty list hides the node row, and any other size shows it; the raw list is
                // then kept as the node list.
                List listData = (List) arg;
                if (listData.size() == 0) {
                    mFileNodeLayout.setVisibility(View.GONE);
                } else {
                    mFileNodeLayout.setVisibility(View.VISIBLE);
                }
                mFileNodes = listData;

            } else if (arg instanceof String && TextUtils.equals((String) arg, "Success")) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    /**
     * 获取fileNode 或者 所选择的文件
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the node and file cases need an OK result with non-null data.
        if (Activity.RESULT_OK == resultCode && data != null) {
            switch (requestCode) {
                case 9001://选择了计划节点
                    // The node name shown here later allows file picking and triggers the
                    // empty-attachment confirmation on save.
                    mChoiceNode = (FileNode) data.getExtras().getSerializable("file_node");
                    mTvNodeName.setText(mChoiceNode.getName());
                    break;

                case Constants.ACTIVITY_RESULT_FILE:
                    Uri originalUri = data.getData();
                    // Only paths ending in one of the listed lower-case extensions are accepted,
                    // because endsWith is case-sensitive; for example, "a.PDF" is rejected with a
                    // toast.
                    String path = FileChooseUtil.getInstance(this).getChooseFileResultPath(originalUri);

                    if (path.endsWith(".pdf") ||
                            path.endsWith(".docx") ||
                            path.endsWith(".doc") ||
                            path.endsWith(".xls") ||
                            path.endsWith(".xlsx") ||
                            path.endsWith(".ppt") ||
                            path.endsWith(".txt")
                    ) {

                        TaskFile taskFile = new TaskFile();
                        // While the node row is shown, the file takes the node name as its type
                        // and the chosen node's id as its id.
                        if (mFileNodeLayout.getVisibility() == View.VISIBLE) {
                            taskFile.setFileType(mTvNodeName.getText().toString());
                            taskFile.setId(mChoiceNode.getId());
                        }
                        //文件名取自Uri路径的最后一段
                        String realPath = originalUri.getPath();
                        String[] realPaths = realPath.split("/");
                        String fileName = realPaths[realPaths.length - 1];
                        taskFile.setPath(path);
                        taskFile.setName(fileName);
                        mLocalFiles.add(taskFile);
                        mLocalAdapter.notifyDataSetChanged();

                    } else {
                        CommonToast.getInstanceLong(R.string.file_format_hint).show();
                    }
                    break;
            }
        }
        // Checked outside the data-null guard, so an OK budget-apply result closes this screen
        // even without an intent.
        if (Activity.RESULT_OK == resultCode && requestCode == Constants.RESULT_BUDGET_APPLY) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Looks up every field from the decor view and sends the clicks of four views to onChoiceView;
     * it must run before initView.
     */
    private void bindView(View view) {
        mBtnSave = view.findViewById(R.id.btn_task_detail_save);
        mTatalGrade = view.findViewById(R.id.task_detail_grade);
        mTaskGrade = view.findViewById(R.id.tv_task_point);
        mTvMoney = view.findViewById(R.id.tv_task_money);
        mTime = view.findViewById(R.id.tv_task_end_time);
        mTvSection = view.findViewById(R.id.tv_task_section);
        mTvDescribe = view.findViewById(R.id.tv_task_describe);
        mTvNodeName = view.findViewById(R.id.tv_show_node_name);
        mTaskRemark = view.findViewById(R.id.tv_task_remark);
        mTitle = view.findViewById(R.id.taldarex_title);
        mSectionLayout = view.findViewById(R.id.ll_section_layout);
        mBudgetLayout = view.findViewById(R.id.ll_budget_layout);
        mLinefeedView = view.findViewById(R.id.auto_line_view);
        mRemarkLayout = view.findViewById(R.id.ll_task_remark);
        mAdjunctLayout = view.findViewById(R.id.ll_adjunct_layout);
        mFinishLayout = view.findViewById(R.id.ll_finish_layout);
        mEvaluayionLayout = view.findViewById(R.id.ll_task_evaluation_content_layout);
        mFinishFileLayout = view.findViewById(R.id.ll_files_layout);
        mUnFinishLayout = view.findViewById(R.id.ll_input_layout);
        mFileNodeLayout = view.findViewById(R.id.rl_file_node_layout);
        mRecyclerFile = view.findViewById(R.id.recycler_files);
        mUploadAdjunct = view.findViewById(R.id.recycler_upload_adjunct);
        mAdjunct = view.findViewById(R.id.recycler_adjunct);
        mTvFinishTime = view.findViewById(R.id.tv_task_finish_time);
        mTvFinishContent = view.findViewById(R.id.tv_task_finish_content);
        mTvEvaluation = view.findViewById(R.id.tv_task_evaluation_content);
        mEditText = view.findViewById(R.id.et_evaluation);
        mBudgetActualCostLayout = view.findViewById(R.id.ll_budget_actual_cost_layout);
        mTvActualCost = view.findViewById(R.id.tv_task_actual_cost);
        rl_cost_layout = view.findViewById(R.id.rl_cost_layout);
        mEtCost = view.findViewById(R.id.et_result_cost);
        mTaldarexBack = view.findViewById(R.id.taldarex_back);
        mBtnTaskDetailSave = view.findViewById(R.id.btn_task_detail_save);
        mTvShowNodeName = view.findViewById(R.id.tv_show_node_name);
        mTvBudgetAdjust = view.findViewById(R.id.tv_budget_adjust);

        mTaldarexBack.setOnClickListener(v -> onChoiceView(v));

        mBtnTaskDetailSave.setOnClickListener(v -> onChoiceView(v));

        mTvShowNodeName.setOnClickListener(v -> onChoiceView(v));

        mTvBudgetAdjust.setOnClickListener(v -> onChoiceView(v));
    }
}
