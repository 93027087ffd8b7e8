/*
 * Shows one plan's header details and a paged, filterable list of its tasks, with a right-hand
 * drawer that filters by state and department. onCreate binds views, registers with EventBus,
 * builds the task list and the filter drawer, then initData subscribes this activity to the
 * PlanTaskManager and TaskManager singletons and requests the plan detail and the first task page.
 * Results come back through update(), which dispatches by type: a TaskBean is paged into the list
 * by setData, a PlanListInfo fills attachments and department options, and a "DELETE_SUCCESS"
 * string triggers a reload. Filter confirm, a returning editor and a "REFRESH_PLAN_DETAIL" event
 * all reload through refresh, which keeps the current filters and restarts at page 1. onDestroy
 * removes both observers and unregisters from EventBus.
 */
package com.taldarex.wuye.sas.plan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.sas.jobs.adpter.GridAndTitleAdapter;
import com.taldarex.wuye.sas.jobs.bean.GridAndTitleBean;
import com.taldarex.wuye.sas.jobs.bean.GridItem;
import com.taldarex.wuye.sas.plan.bean.Department;
import com.taldarex.wuye.sas.plan.bean.PlanListInfo;
import com.taldarex.wuye.sas.plan.manager.PlanTaskManager;
import com.taldarex.wuye.sas.task.TaskManager;
import com.taldarex.wuye.sas.task.adpter.FileAdapter;
import com.taldarex.wuye.sas.task.adpter.TaskAdapter;
import com.taldarex.wuye.sas.task.bean.TaskBean;
import com.taldarex.wuye.sas.task.bean.TaskFile;
import com.taldarex.wuye.sas.task.bean.TaskInfo;
import com.taldarex.wuye.sas.task.bean.UploadMonthTask;
import com.taldarex.wuye.sas.task.ui.CommonTaskInfoDetailActivity;
import com.taldarex.wuye.sas.task.ui.CreateMonthTaskActivity;
import com.taldarex.wuye.sas.util.GridItemUtil;
import com.taldarex.wuye.sas.util.StringUtils;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.FullyLinearLayoutManager;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlanDetailActivity extends TaldarexBaseActivity implements Observer {
    private TextView taldarex_title;
    private TextView mPlanState;
    private TextView mPlanName;
    private TextView mPlanType;
    private TextView mDepartment;
    private TextView mTaskNum;
    private TextView mPlanTime;
    private TextView mPlanTarget;
    private TextView mPlanTotalTaskNum;
    private RecyclerView mAdjunct;
    private RecyclerView mRecyclerPlanTask;
    private ImageView ivTopDown;
    private DrawerLayout mDrawerLayout;
    private LinearLayout mPlantContentLayout;
    private LinearLayout mLlAdjunctLayout;
    private RecyclerView mSliding;
    TaskAdapter mTaskAdapter;
    List<TaskInfo> mTaskInfoList;
    /**
     * Whether the collapsible plan content is expanded; starts false to match initView hiding that
     * layout.
     */
    private boolean isVisible = false;
    /**
     * Next page number to request; set to 1 by initData and refresh, and advanced by setData after
     * each non-empty page, so load-more asks for page 2 once page 1 has arrived.
     */
    private int page;
    /**
     * Page size, set to 10 in initData; setData also uses it as the threshold that marks the last
     * page.
     */
    private int size;
    GridAndTitleAdapter mGridAndTitleAdapter;
    private List<GridAndTitleBean> mGridAndTitleBeans;
    /**
     * Department options, shared by reference with the department GridAndTitleBean, so adding to
     * this list and notifying the adapter changes what the drawer shows.
     */
    private List<GridItem> mGridItems;
    private String mPlanId;
    View mEmptyView;
    private PlanTaskManager planTaskManager;
    private TaskManager taskManager;
    private PlanListInfo planListInfo;
    /**
     * Current state and department filters, null until the drawer is confirmed; load-more and
     * every refresh reuse them.
     */
    private String billstate;
    private String deptId;
    /**
     * Always "details"; passed as the last argument of every task list request.
     */
    private String type = "details";
    private View mTaldarexBack;
    private View mIvPlanDetailTopDown;
    private View mTvChoiceView;
    private View mTvReset;
    private View mTvConfirm;
    private View mCreatePlan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_deatil);
        // Views must be found before initView and initChoiceView write to them.
        bindView(getWindow().getDecorView());
        EventBus.getDefault().register(this);
        // Order matters: initView sets mPlanId through setPlanInfo before initData sends requests
        // with it, and initChoiceView creates mGridItems before any PlanListInfo result can add
        // departments to it.
        initView();
        initChoiceView();
        initData();
    }

    private void initView() {
        taldarex_title.setText(R.string.plan_manager_detail);
        mPlantContentLayout.setVisibility(View.GONE);
        mTaskInfoList = new ArrayList<>();
        mRecyclerPlanTask.setLayoutManager(new LinearLayoutManager(this));
        mTaskAdapter = new TaskAdapter(R.layout.item_task_layout, mTaskInfoList);
        mTaskAdapter.setActivity(this);
        mTaskAdapter.setLabelsType(1);
        mTaskAdapter.setPlanParentTask(true);
        mRecyclerPlanTask.setAdapter(mTaskAdapter);
        // Inflated against the list's parent only for layout params; the adapter, not the parent,
        // displays it.
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.no_jobs_week_list_record_layout, (ViewGroup) mRecyclerPlanTask.getParent(), false);
        mTaskAdapter.setEmptyView(mEmptyView);
        mTaskAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses the page already advanced by setData and the filters chosen in the drawer.
                planTaskManager.requestProjectTaskList(page, size, mPlanId, billstate, deptId, type);
            }
        }, mRecyclerPlanTask);
        mTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mTaskInfoList because the adapter was built on this same list.
                TaskInfo taskInfo = mTaskInfoList.get(position);
                taskInfo.setPlanTask(true);
                taskInfo.setLabelType(1);
                startActivity(new Intent(PlanDetailActivity.this, CommonTaskInfoDetailActivity.class).putExtra("task_info", taskInfo));
            }
        });

        mTaskAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                TaskInfo taskInfo = mTaskInfoList.get(position);
                // The dialog appears only when strEqualsNoSuccess accepts the task's bill state
                // and the plan type is MANUAL_ADDING_PLAN; in every other case the long press does
                // nothing.
                if (StringUtils.strEqualsNoSuccess(taskInfo.getBillstate())) {
                    if (TextUtils.equals(planListInfo.type, "MANUAL_ADDING_PLAN")) {
                        // The sure button is labelled delete and the negative button update; both
                        // refuse a task that has children and show the same hint instead.
                        new TwoButtonDialog(PlanDetailActivity.this, StringUtil.getStringId(R.string.delete_or_update_hint), StringUtil.getStringId(R.string.delete), StringUtil.getStringId(R.string.update), new TwoButtonDialog.DialogClickListener() {
                            @Override
                            public void sureBtnClick() {
                                if (taskInfo.getChildren() != null && taskInfo.getChildren().size() > 0) {//是否有子任务
                                    CommonToast.getInstance(R.string.task_delete_or_update_hint).show();
                                } else {
                                    // The outcome returns through update() as "DELETE_SUCCESS"
                                    // from TaskManager, which reloads the list.
                                    taskManager.requestTaskDelete(taskInfo.getId());
                                }
                            }

                            @Override
                            public void negativeClick() {
                                if (taskInfo.getChildren() != null && taskInfo.getChildren().size() > 0) {//是否有子任务
                                    CommonToast.getInstance(R.string.task_delete_or_update_hint).show();
                                } else {
                                    // Opens the editor with the task and the plan's id, dates,
                                    // type and departments; a RESULT_OK with request code
                                    // ACTIVITY_RESULT_REFRESH reloads the list in
                                    // onActivityResult.
                                    startActivityForResult(new Intent(PlanDetailActivity.this, CreateMonthTaskActivity.class).putExtra("UPDATE_PLAN_TASK_DATA", taskInfo).putExtra("iS_DISTRIBUTE_TASK", true).putExtra("PLAN_ID", planListInfo.id).putExtra("PLAN_START_DATE", planListInfo.startDate).putExtra("PLAN_END_DATE", planListInfo.endDate).putExtra("title", getString(R.string.update_task)).putExtra("PROJECTID", getIntent().getStringExtra("PROJECTID")).putExtra("BUDGET_DOMINANT", planListInfo.type).putExtra("DEPT_LIST", (Serializable) planListInfo.dept), Constants.ACTIVITY_RESULT_REFRESH);
                                }
                            }
                        }).showDialog();
                    }
                }

                // Returning true consumes the long press so the item click does not also fire.
                return true;
            }
        });
        // The launching intent must carry a PlanListInfo under "serializable_object"; setPlanInfo
        // and the setProjectId call dereference it directly.
        PlanListInfo planListInfo = (PlanListInfo) getIntent().getSerializableExtra("serializable_object");
        this.planListInfo = planListInfo;
        setPlanInfo(planListInfo);
        mTaskAdapter.setProjectId(getIntent().getStringExtra("PROJECTID"), planListInfo.type);
    }

    private void initData() {
        page = 1;
        size = 10;
        planTaskManager = PlanTaskManager.getInstance();
        planTaskManager.addObserver(this);
        taskManager = TaskManager.getInstance();
        taskManager.addObserver(this);
        // Both answers arrive later through update(), which tells them apart by argument type; the
        // first list request has no state or department filter.
        planTaskManager.requestPlantDetail(mPlanId);
        planTaskManager.requestProjectTaskList(page, size, mPlanId, null, null, type);
    }

    private void initChoiceView() {
        mGridAndTitleBeans = new ArrayList<>();
        // The keys "state" and "department" are the ones read back from getChoiceInfo when the
        // drawer is confirmed.
        mGridAndTitleBeans.add(new GridAndTitleBean(StringUtil.getStringId(R.string.state), "state", GridItemUtil.taskState()));
        mGridItems = new ArrayList<>();
        // Starts empty; setPlanInfoList fills it once the plan detail arrives.
        mGridAndTitleBeans.add(new GridAndTitleBean(StringUtil.getStringId(R.string.department), "department", mGridItems));
        mGridAndTitleAdapter = new GridAndTitleAdapter(R.layout.item_grid_and_title, mGridAndTitleBeans);
        mSliding.setLayoutManager(new LinearLayoutManager(this));
        mSliding.setAdapter(mGridAndTitleAdapter);

    }

    /**
     * Shows the attachment section with a file list only when the list is non-null and non-empty;
     * otherwise the whole section is hidden.
     */
    private void setTaskFiles(List<TaskFile> list, LinearLayout linearLayout, RecyclerView recyclerView) {
        if (list != null && list.size() > 0) {
            linearLayout.setVisibility(View.VISIBLE);
            FileAdapter fileAdapter = new FileAdapter(R.layout.item_task_file, list);
            recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
            recyclerView.setAdapter(fileAdapter);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header from the intent's copy of the plan; the state's display name sets both the
     * text and its colour, and a null deadlineTime is shown as 0 days.
     */
    private void setPlanInfo(PlanListInfo item) {
        mPlanId = item.id;
        String typeName = StringUtil.getTypeName(item.state);
        mPlanState.setText(typeName);
        mPlanState.setTextColor(StringUtil.getColorByState(typeName));
        mPlanName.setText(item.name);
        mPlanType.setText(StringUtil.getTypeName(item.type));
        mDepartment.setText(item.deptname);
        mTaskNum.setText(item.frequency);
        mPlanTime.setText(StringUtil.getStringId(R.string.day_, item.deadlineTime == null ? Integer.valueOf(0) : item.deadlineTime));
        mPlanTarget.setText(item.planTarget);
    }

    /**
     * Replaces planListInfo with the detail received from PlanTaskManager, which the long-press
     * update and the create button read afterwards.
     */
    private void setPlanInfoList(PlanListInfo item) {
        planListInfo = item;
        setTaskFiles(item.fileDoc, mLlAdjunctLayout, mAdjunct);
        for (Department department : item.dept) {
            GridItem gridItem = new GridItem();
            gridItem.name = department.getProjectPlanDeptName();
            gridItem.id = department.getProjectPlanDeptId();
            mGridItems.add(gridItem);
        }
        // The "全部" entry is inserted at index 0 after the departments, with a null id and marked
        // selected.
        mGridItems.add(0, new GridItem("全部", null, true));
        mGridAndTitleAdapter.notifyDataSetChanged();
    }

    private void choiceView(View v) {
        switch (v.getId()) {
            case R.id.taldarex_back:
                finish();
                break;
            case R.id.iv_plan_detail_top_down:
                // The assignment flips isVisible before the test, so the first tap turns false
                // into true and expands the content.
                if ((isVisible = !isVisible)) {
                    mPlantContentLayout.setVisibility(View.VISIBLE);
                    ivTopDown.setImageResource(R.mipmap.list_icon_stop);
                } else {
                    mPlantContentLayout.setVisibility(View.GONE);
                    ivTopDown.setImageResource(R.mipmap.list_icon_open);
                }
                break;
            case R.id.tv_choice_view:
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_reset:
                // reset is delegated to the adapter; no request is sent until confirm.
                mGridAndTitleAdapter.reset();
                break;
            case R.id.tv_confirm:
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                // Values for "state" and "department" become the stored filters, then the list
                // restarts from page 1.
                Map<String, String> choiceInfo = mGridAndTitleAdapter.getChoiceInfo();
                billstate = choiceInfo.get("state");
                deptId = choiceInfo.get("department");
                refresh(billstate, deptId);
                break;
            case R.id.create_plan:
                // Does nothing until planListInfo exists; null start or end dates are sent as
                // empty strings.
                if (planListInfo != null) {
                    UploadMonthTask monthTask = new UploadMonthTask();
                    monthTask.setPlanstartdate(planListInfo.startDate == null ? "" : planListInfo.startDate);
                    monthTask.setBudget(false);
                    monthTask.setStudy(false);
                    monthTask.setUrgency(false);
                    monthTask.setAudit(true);
                    monthTask.setChoiceMonthFirstDayTime(planListInfo.startDate == null ? "" : planListInfo.startDate);
                    monthTask.setChoiceMonthLastDayTime(planListInfo.endDate == null ? "" : planListInfo.endDate);
                    // A RESULT_OK return with ACTIVITY_RESULT_REFRESH reloads the list through
                    // onActivityResult.
                    startActivityForResult(new Intent(this, CreateMonthTaskActivity.class).putExtra("create_task", monthTask).putExtra("iS_DISTRIBUTE_TASK", true).putExtra("PLAN_ID", planListInfo.id).putExtra("title", getString(R.string.allot_task)).putExtra("PROJECTID", getIntent().getStringExtra("PROJECTID")).putExtra("BUDGET_DOMINANT", planListInfo.type).putExtra("DEPT_LIST", (Serializable) planListInfo.dept), Constants.ACTIVITY_RESULT_REFRESH);
                }
                break;
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // PlanTaskManager may send either a TaskBean page or a PlanListInfo detail; any other
        // argument is ignored.
        if (o instanceof PlanTaskManager) {
            if (arg instanceof TaskBean) {
                setData((TaskBean) arg);
            } else if (arg instanceof PlanListInfo) {
                setPlanInfoList((PlanListInfo) arg);
            }
        } else if (o instanceof TaskManager) {
            // Only the "DELETE_SUCCESS" string from TaskManager leads to a reload.
            if (arg instanceof String) {
                String success = (String) arg;
                if (TextUtils.equals(success, "DELETE_SUCCESS")) {
                    refresh(billstate, deptId);
                }
            }
        }
    }

    /**
     * The total task count is shown on every response. With size 10, a page of 7 items calls
     * loadMoreEnd and a page of 10 calls loadMoreComplete; either way the items are appended and
     * page is incremented.
     */
    private void setData(TaskBean taskBean) {
        List<TaskInfo> datas = taskBean.getDatas();
        mPlanTotalTaskNum.setText(StringUtil.getStringId(R.string.task_number, taskBean.getTotal()));
        if (datas != null && datas.size() > 0) {
            // a page shorter than the page size is the last one
            if (datas.size() < size) {
                mTaskAdapter.loadMoreEnd();
            } else {
                mTaskAdapter.loadMoreComplete();
            }
            // Page 1 replaces the list, so a refresh clears old rows before adding new ones; later
            // pages append.
            if (page == 1) {
                mTaskInfoList.clear();
            }
            mTaskInfoList.addAll(datas);
            mTaskAdapter.notifyDataSetChanged();
            page++;
        } else {
            // An empty response on page 1 clears the list; on a later page the existing rows stay
            // and only loading more stops.
            mEmptyView.setVisibility(View.VISIBLE);
            if (page == 1) {
                mTaskInfoList.clear();
                mTaskAdapter.notifyDataSetChanged();
            }
            mTaskAdapter.loadMoreEnd();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; a cancelled editor leaves the list as it
        // is.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.ACTIVITY_RESULT_REFRESH) {
            refresh(billstate, deptId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The managers are singletons, so without this they would keep notifying this destroyed
        // activity.
        planTaskManager.deleteObserver(this);
        taskManager.deleteObserver(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Resets page before requesting page 1, so setData clears the list when the result arrives and
     * load-more resumes from page 2.
     */
    private void refresh(String state, String dept) {
        page = 1;
        planTaskManager.requestProjectTaskList(1, size, mPlanId, state, dept, type);
    }

    /**
     * EventBus delivers string events here on the main thread; only "REFRESH_PLAN_DETAIL" reloads,
     * with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String success) {
        if (TextUtils.equals(success, "REFRESH_PLAN_DETAIL")) {
            refresh(billstate, deptId);
        }
    }

    /**
     * Looks up every view in the window's decor view. The top-down id is found twice, once as the
     * ImageView whose icon changes and once as a click target, and all six click targets route to
     * choiceView.
     */
    private void bindView(View view) {
        taldarex_title = view.findViewById(R.id.taldarex_title);
        mPlantContentLayout = view.findViewById(R.id.ll_content_layout);
        mLlAdjunctLayout = view.findViewById(R.id.ll_adjunct_layout);
        mPlanState = view.findViewById(R.id.tv_plan_state);
        mPlanName = view.findViewById(R.id.tv_plan_detail_name);
        mPlanType = view.findViewById(R.id.tv_plan_type);
        mDepartment = view.findViewById(R.id.tv_responsible_department);
        mTaskNum = view.findViewById(R.id.tv_task_num);
        mPlanTime = view.findViewById(R.id.tv_time);
        mPlanTarget = view.findViewById(R.id.tv_plan_target);
        mPlanTotalTaskNum = view.findViewById(R.id.tv_plan_total_task_num);
        mAdjunct = view.findViewById(R.id.recycler_adjunct);
        mRecyclerPlanTask = view.findViewById(R.id.recyclerView);
        ivTopDown = view.findViewById(R.id.iv_plan_detail_top_down);
        mDrawerLayout = view.findViewById(R.id.drawer_layout_plan_detail);
        mSliding = view.findViewById(R.id.recycler_sliding);
        mTaldarexBack = view.findViewById(R.id.taldarex_back);
        mIvPlanDetailTopDown = view.findViewById(R.id.iv_plan_detail_top_down);
        mTvChoiceView = view.findViewById(R.id.tv_choice_view);
        mTvReset = view.findViewById(R.id.tv_reset);
        mTvConfirm = view.findViewById(R.id.tv_confirm);
        mCreatePlan = view.findViewById(R.id.create_plan);
        mTaldarexBack.setOnClickListener(v -> choiceView(v));
        mIvPlanDetailTopDown.setOnClickListener(v -> choiceView(v));
        mTvChoiceView.setOnClickListener(v -> choiceView(v));
        mTvReset.setOnClickListener(v -> choiceView(v));
        mTvConfirm.setOnClickListener(v -> choiceView(v));
        mCreatePlan.setOnClickListener(v -> choiceView(v));
    }
}
