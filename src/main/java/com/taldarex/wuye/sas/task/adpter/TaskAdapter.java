/*
 * Binds each TaskInfo into one task row. The row shows type, state text tinted by state, date
 * range, points, description, labels, and budget and actual cost for budget tasks. In parent-task
 * mode a panel offers two buttons: one opens the child-task list, and one opens the create screen
 * to allot a child task, capped by the budget the children have not yet used. A look-apply button
 * opens the task's budget applications. The setters feed later row binds and clicks, so call them
 * before the list is shown; without setActivity the allot button does nothing.
 */
package com.taldarex.wuye.sas.task.adpter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.sas.budget.BudgetLookApplyActivity;
import com.taldarex.wuye.sas.plan.PlanChildTaskActivity;
import com.taldarex.wuye.sas.plan.bean.Department;
import com.taldarex.wuye.sas.task.TaskLabelView;
import com.taldarex.wuye.sas.task.bean.TaskInfo;
import com.taldarex.wuye.sas.task.bean.UploadMonthTask;
import com.taldarex.wuye.sas.task.ui.CreateMonthTaskActivity;
import com.taldarex.wuye.widget.AutoLinefeedView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<TaskInfo, BaseViewHolder> {

    /**
     * Used only to start the allot screen for a result; stays null until setActivity is called.
     */
    private Activity mActivity;
    /**
     * Project id and dominant are null until setProjectId is called; both are sent as extras by
     * the parent-panel buttons.
     */
    private String projectId;
    private String dominant;
    /**
     * Forwarded unchanged to TaskLabelView.setTaskLabel for every row.
     */
    private int mType;
    /**
     * When false, the parent-task panel is hidden on every row.
     */
    private boolean mIsParentTask;

    public void setIsLookApply(boolean mIsLookApply) {
        this.mIsLookApply = mIsLookApply;
    }

    /**
     * Off by default, so the look-apply button stays hidden until setIsLookApply(true).
     */
    private boolean mIsLookApply = false;

    public TaskAdapter(int layoutResId, List<TaskInfo> data) {
        super(layoutResId, data);
    }

    public void setLabelsType(int type) {
        mType = type;
    }

    public void setPlanParentTask(boolean planParentTask) {
        mIsParentTask = planParentTask;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TaskInfo taskInfo) {
        helper.setText(R.id.task_type_name, taskInfo.getType());
        helper.setText(R.id.task_state, taskInfo.getBillstate());
        helper.setTextColor(R.id.task_state, getColorByState(taskInfo.getBillstate()));
        // With no start date only the end is shown; for example a start of 2023-05-01 and an end
        // of 2023-05-31 give "2023-05-01 - 2023-05-31".
        helper.setText(R.id.tv_task_end_time, taskInfo.getPlanstartdate() == null ? taskInfo.getPlanenddate() : taskInfo.getPlanstartdate() + " - " + taskInfo.getPlanenddate());
        // A missing grade is shown as "0" rather than as null.
        helper.setText(R.id.tv_task_point, StringUtil.getStringId(R.string.week_point_, taskInfo.getTaskgrade() == null ? "0" : taskInfo.getTaskgrade()));
        // The section header inside the item layout is never used by this adapter.
        helper.getView(R.id.ll_section_layout).setVisibility(View.GONE);
        helper.setText(R.id.tv_task_describe, taskInfo.getConcent());
        AutoLinefeedView autoLinefeedView = helper.getView(R.id.item_auto_line_view);
        TaskLabelView.setTaskLabel(taskInfo.getCreattype(), taskInfo.getPrincipalName(), taskInfo.getLabel(), autoLinefeedView, mContext, mType);
        LinearLayout mLlBudgetAssistLayout = helper.getView(R.id.ll_budget_layout);
        LinearLayout mLlActualCostLayout = helper.getView(R.id.ll_budget_actual_cost_layout);
        // Rows are reused, so both branches set visibility explicitly; otherwise a non-budget row
        // could keep a recycled budget row's cost lines.
        if (taskInfo.isBudget()) {
            mLlBudgetAssistLayout.setVisibility(View.VISIBLE);//费用
            // A null cost is passed as 0 to the format string.
            helper.setText(R.id.tv_task_money, StringUtil.getStringId(R.string.monkey_s, taskInfo.getCost() == null ? 0 : taskInfo.getCost()));
            mLlActualCostLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_task_actual_cost, StringUtil.getStringId(R.string.monkey_s, taskInfo.getActualcost() == null ? 0 : taskInfo.getActualcost()));
        } else {
            mLlBudgetAssistLayout.setVisibility(View.GONE);
            mLlActualCostLayout.setVisibility(View.GONE);
        }

        ImageView imageViewUrgency = helper.getView(R.id.iv_urgency);
        if (taskInfo.isUrgency()) {//紧急
            imageViewUrgency.setVisibility(View.VISIBLE);
        } else {
            imageViewUrgency.setVisibility(View.GONE);
        }
        //流程计划父任务显示
        RelativeLayout planParentLayout = helper.getView(R.id.rl_plan_parent_layout);
        if (mIsParentTask) {
            planParentLayout.setVisibility(View.VISIBLE);
            Button button = helper.getView(R.id.btn_look_more);
            // The view-more button only appears when the task has at least one child.
            if (taskInfo.getChildren() != null && taskInfo.getChildren().size() > 0) {
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Department dataBean = new Department();
                        dataBean.setProjectPlanDeptId(taskInfo.getDeptId());
                        dataBean.setProjectPlanDeptName(taskInfo.getDeptName());
                        List<Department> departmentList = new ArrayList<>();
                        departmentList.add(dataBean);
                        // The target screen receives the parent task, its children, and a
                        // one-element department list built from the task's own department.
                        mContext.startActivity(new Intent(mContext, PlanChildTaskActivity.class)
                                .putExtra("PARENT_TASK_DATA", taskInfo)
                                .putExtra("PROJECTID", projectId)
                                .putExtra("DEPT_LIST", (Serializable) departmentList)
                                .putExtra("BUDGET_DOMINANT", dominant)
                                .putExtra("serializable_list", (Serializable) taskInfo.getChildren()));
                    }
                });
            } else {
                button.setVisibility(View.GONE);
            }
            Button distributeChildTaskBtn = helper.getView(R.id.btn_allot_child_task);
            if (TextUtils.equals(taskInfo.getBillstate(), "未完成")) {//状态为未完成的可以分配子任务
                distributeChildTaskBtn.setVisibility(View.VISIBLE);
            } else {
                distributeChildTaskBtn.setVisibility(View.GONE);
            }
            // With neither button visible, the whole panel is hidden so that no empty bar remains.
            if (button.getVisibility() == View.GONE && distributeChildTaskBtn.getVisibility() == View.GONE) {
                planParentLayout.setVisibility(View.GONE);
            }
            distributeChildTaskBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UploadMonthTask createTask = new UploadMonthTask();
                    String planStartDate = taskInfo.getPlanstartdate() == null ? "" : taskInfo.getPlanstartdate();//父任务的开始日期
                    // A missing parent start date becomes an empty string.
                    createTask.setPlanstartdate(taskInfo.getPlanstartdate() == null ? planStartDate : taskInfo.getPlanstartdate());
                    createTask.setBudget(taskInfo.isBudget());
                    createTask.setBudgetsubjectcode(taskInfo.getBudgetsubjectcode());
                    createTask.setBudgetsubjectname(taskInfo.getBudgetsubjectname());
                    createTask.setCommercial(taskInfo.getCommercial());
                    createTask.setBudgetmonth(taskInfo.getBudgetmonth());
                    // For budget tasks the child's cap is the parent cost minus the cost of every
                    // child that has one. For example, a parent of "1000" with children "300", ""
                    // and "200.5" gives 1000 - 300 - 200.5 = 499.5, sent as "499.5". The result
                    // can go below zero if the children already exceed the parent.
                    if (taskInfo.isBudget()) {
                        // A null, empty or non-numeric cost counts as 0, as in the cost display.
                        float parentMaxCost = parseCost(taskInfo.getCost());//父任务的总费用
                        List<TaskInfo> mListData = taskInfo.getChildren();
                        if (mListData != null && mListData.size() > 0) {
                            for (TaskInfo data : mListData) {
                                if (!TextUtils.isEmpty(data.getCost())) {
                                    float cost = parseCost(data.getCost());
                                    parentMaxCost = parentMaxCost - cost;
                                }
                            }
                        }
                        createTask.setMaxCost(String.valueOf(parentMaxCost));
                    } else {
                        // Non-budget tasks pass the parent cost string through unchanged, which
                        // may be null.
                        createTask.setMaxCost(taskInfo.getCost());
                    }
                    createTask.setStudy(taskInfo.isStudy());
                    createTask.setUrgency(taskInfo.isUrgency());
                    // The create screen's date bounds come from the parent's plan dates, with
                    // empty strings when absent.
                    createTask.setChoiceMonthFirstDayTime(taskInfo.getPlanstartdate() == null ? "" : taskInfo.getPlanstartdate());
                    createTask.setChoiceMonthLastDayTime(taskInfo.getPlanenddate() == null ? "" : taskInfo.getPlanenddate());
                    createTask.setAudit(true);
                    Department dataBean = new Department();
                    dataBean.setProjectPlanDeptId(taskInfo.getDeptId());
                    dataBean.setProjectPlanDeptName(taskInfo.getDeptName());
                    List<Department> departmentList = new ArrayList<>();
                    departmentList.add(dataBean);
                    // The result code Constants.ACTIVITY_RESULT_REFRESH is delivered to
                    // mActivity's onActivityResult, not to this adapter; with no activity set, the
                    // click is ignored.
                    if (mActivity != null) {
                        mActivity.startActivityForResult(new Intent(mContext, CreateMonthTaskActivity.class)
                                .putExtra("create_task", createTask)
                                .putExtra("iS_DISTRIBUTE_TASK", true)
                                .putExtra("title", StringUtil.getStringId(R.string.allot_child_task))
                                .putExtra("PLAN_ID", taskInfo.getProjectplanId())
                                .putExtra("task_id", taskInfo.getId())
                                .putExtra("PROJECTID", projectId)
                                .putExtra("BUDGET_DOMINANT", dominant)
                                .putExtra("DEPT_LIST", (Serializable) departmentList), Constants.ACTIVITY_RESULT_REFRESH);
                    }
                }
            });
        } else {
            planParentLayout.setVisibility(View.GONE);
        }

        Button lookApplyBtn = helper.getView(R.id.tv_look_apply);
        // Shown only when enabled through setIsLookApply, the task is a budget task, and its type
        // differs from the one literal type excluded here.
        if (mIsLookApply && taskInfo.isBudget() && (!TextUtils.equals(taskInfo.getType(), "跟岗任务"))) {
            lookApplyBtn.setVisibility(View.VISIBLE);
            lookApplyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, BudgetLookApplyActivity.class).putExtra("task_id", taskInfo.getId()));
                }
            });
        } else lookApplyBtn.setVisibility(View.GONE);
    }

    /**
     * 根据不同的状态返回不同的颜色
     */
    private int getColorByState(String state) {
        // Only the two named states get their own color; null and any other state fall through to
        // the third.
        int color;
        if (TextUtils.equals(state, "未完成")) {
            color = Color.parseColor("#D0021B");
        } else if (TextUtils.equals(state, "已完成")) {
            color = Color.parseColor("#4a95ff");
        } else {
            color = Color.parseColor("#20D357");
        }
        return color;
    }


    /**
     * Must be set for the allot button to work, because startActivityForResult needs an Activity
     * rather than the adapter's context.
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * Parses a cost string leniently; for example "12.5" gives 12.5f, while null, "" or "abc" give
     * 0f instead of throwing.
     */
    private static float parseCost(String cost) {
        if (TextUtils.isEmpty(cost)) {
            return 0f;
        }
        try {
            return Float.parseFloat(cost);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * Stores the values that later button clicks put into their intents; rows already bound pick
     * up new values on their next click.
     */
    public void setProjectId(String projectId, String dominant) {
        this.projectId = projectId;
        this.dominant = dominant;
    }
}
