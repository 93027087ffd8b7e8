/*
 * Shows a project's plans as a paged list, with a filter drawer, a collapsible panel of project
 * details, and entry points to create, view, update or delete a plan. Requests go out through the
 * singleton managers PlanTaskManager and QueryPlanTaskManager, and their answers come back through
 * update, which branches on the type of the argument. On start the project list is requested, and
 * its first entry becomes the current project. That triggers a detail request and a first page
 * load, and the detail answer in turn requests the lifecycle nodes offered in the filter drawer.
 * The fields page and size and the four filter strings are shared by every plan-list request, so
 * load-more, filter confirmation and the reloads after create, update or delete all query with the
 * same state.
 */
package com.taldarex.wuye.sas.plan;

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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.sas.jobs.adpter.GridAndTitleAdapter;
import com.taldarex.wuye.sas.jobs.bean.GridAndTitleBean;
import com.taldarex.wuye.sas.plan.adapter.OneNodeAdapter;
import com.taldarex.wuye.sas.plan.adapter.PlanTaskManagerAdapter;
import com.taldarex.wuye.sas.plan.bean.LevelItem;
import com.taldarex.wuye.sas.plan.bean.PlanListInfo;
import com.taldarex.wuye.sas.plan.bean.PlanListOutInfo;
import com.taldarex.wuye.sas.plan.bean.PlanNode;
import com.taldarex.wuye.sas.plan.bean.PlanNodeBean;
import com.taldarex.wuye.sas.plan.bean.ProjectInfo;
import com.taldarex.wuye.sas.plan.manager.PlanTaskManager;
import com.taldarex.wuye.sas.plan.manager.QueryPlanTaskManager;
import com.taldarex.wuye.sas.task.adpter.FileAdapter;
import com.taldarex.wuye.sas.task.bean.TaskBean;
import com.taldarex.wuye.sas.task.bean.TaskFile;
import com.taldarex.wuye.sas.util.GridItemUtil;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.FullyLinearLayoutManager;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * @Description 计划管理
 *
 */
public class PlanManagerActivity extends TaldarexBaseActivity implements Observer {

    private PlanTaskManager planTaskManager;
    private TextView taldarex_title, tv_principal, tv_time, tv_template, tv_document_template, tv_planned_target;
    private LinearLayout ll_visible_gone, mLlPlanAdjunct, mLlChoiceDepartment;
    private ImageView iv_top_down;
    /**
     * Whether the project detail panel ll_visible_gone is expanded; each tap on ll_top_down flips
     * it.
     */
    private boolean isVisible = false;
    private RecyclerView recyclerView, mPlanAdjunct;
    private PlanTaskManagerAdapter mAdapter;
    /**
     * Backing list of mAdapter; setData clears it on page 1 and appends later pages, and the click
     * handlers index into it by adapter position.
     */
    private List<PlanListInfo> mList;
    /**
     * Every project received from PlanTaskManager; answers are appended, not replaced, and the
     * whole list is handed to ProjectPlanListActivity for choosing.
     */
    private List<ProjectInfo> mProjectList;
    private TextView mTvChoicePlan, mTvChoiceDepartment;
    /**
     * Id of the current project; it is sent with every plan-list request and passed to the detail
     * and add-plan screens.
     */
    private String mProjectId;
    /**
     * Next page to request, starting at 1; setData increments it after each non-empty page, and
     * refresh and setProjectData reset it to 1.
     */
    private int page;
    /**
     * Page size of 10; a page with fewer items than this marks the end of the list.
     */
    private int size;

    private DrawerLayout mDrawerLayout;//侧滑选择View
    private RecyclerView mSliding;
    GridAndTitleAdapter mGridAndTitleAdapter;
    private List<GridAndTitleBean> mGridAndTitleBeans;
    /**
     * Drawer footer holding the lifecycle node picker; its visibility also decides whether the
     * chosen node is used as a filter on Confirm.
     */
    View endView;
    OneNodeAdapter mOneNodeAdapter;
    /**
     * Backing data of mOneNodeAdapter; setChoiceNode replaces its contents in place so the adapter
     * keeps pointing at the same list.
     */
    private List<MultiItemEntity> list;

    //承载的view
    private View
            mTaldarexBack,
            mLlPlan,//上方项目名称
            mLlTopDown,//往上拖动查看隐藏的信息
            mTvChoiceView,//侧滑选择筛选条件的view
            mCreatePlan,//创建计划
            mTvReset,//重置
            mTvConfirm;//确定
    //筛选选择的条件
    private String deptId, billstate, nodeId, type;

    /**
     * Shown by mAdapter when it has no rows; setData makes it visible once an empty page arrives.
     */
    View mEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_task_manager);
        // Views, mList and mAdapter are set up before initData sends the first request, whose
        // answers are written into them.
        initView();
        initData();
        // Builds list, mOneNodeAdapter and endView, which setChoiceNode fills once the lifecycle
        // nodes arrive.
        initChoiceView();
    }

    private void initData() {
        page = 1;
        size = 10;
        planTaskManager = PlanTaskManager.getInstance();
        // Both managers come from getInstance and are shared; this activity stays registered until
        // onDestroy.
        planTaskManager.addObserver(this);
        queryPlanTaskManager = QueryPlanTaskManager.getInstance();
        queryPlanTaskManager.addObserver(this);
        // The answer arrives in update as a List of ProjectInfo and makes the first project
        // current.
        planTaskManager.requestProjectList();

    }

    private void initView() {
        bindView(getWindow().getDecorView());

        mLlChoiceDepartment.setVisibility(View.VISIBLE);
        taldarex_title.setText(R.string.plan_manager);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mProjectList = new ArrayList<>();
        mAdapter = new PlanTaskManagerAdapter(R.layout.item_plan_list, mList);
        recyclerView.setAdapter(mAdapter);
        // The list's parent is passed only for layout params; attachToRoot is false, so the
        // adapter, not the parent, hosts the view.
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.no_jobs_week_list_record_layout, (ViewGroup) recyclerView.getParent(), false);
        mEmptyView.setVisibility(View.GONE);
        mAdapter.setEmptyView(mEmptyView);
        // Load-more asks for the current page with the stored filters; setData advances page when
        // the answer arrives.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                planTaskManager.requestPlanList(mProjectId, page, size, billstate, deptId, nodeId, type);
            }
        }, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
                PlanListInfo info = mList.get(position);
                // Opens the plan's detail screen with the plan object and the current project id.
                startActivity(new Intent(PlanManagerActivity.this, PlanDetailActivity.class).putExtra("serializable_object", info).putExtra("PROJECTID", mProjectId));
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                final PlanListInfo planListInfo = mList.get(position);
                boolean manualAddingPlan = TextUtils.equals(planListInfo.type, "MANUAL_ADDING_PLAN");
                //只有手工添加的计划才能删除和修改
                if (manualAddingPlan) {
                    TwoButtonDialog twoButtonDialog = new TwoButtonDialog(PlanManagerActivity.this, StringUtil.getStringId(R.string.delete_or_update_hint), StringUtil.getStringId(R.string.delete), StringUtil.getStringId(R.string.update), new TwoButtonDialog.DialogClickListener() {
                        // Deleting changes nothing locally; the list reloads only when
                        // QueryPlanTaskManager later notifies with a Boolean.
                        @Override
                        public void sureBtnClick() {
                            //删除
                            queryPlanTaskManager.requestDeletePlan(planListInfo.id);
                        }

                        @Override
                        public void negativeClick() {
                            //修改计划
                            mUpdatePlanId = planListInfo.id;
                            // Updating starts with a check: the plan's first 10 tasks are
                            // requested, and update fetches the plan's details only if none come
                            // back. mUpdatePlanId keeps the plan for that step.
                            queryPlanTaskManager.requestProjectTaskList(1, 10, planListInfo.id, null, null);
                        }
                    });
                    twoButtonDialog.showDialog();
                }
                // Returning true consumes the long press so the item click does not also fire.
                return true;
            }
        });

        // The panel starts collapsed with the open icon, matching isVisible being false.
        ll_visible_gone.setVisibility(View.GONE);
        iv_top_down.setImageResource(R.mipmap.list_icon_open);
    }

    private QueryPlanTaskManager queryPlanTaskManager;
    /**
     * Plan chosen for update in the long-press dialog; it is read when the task-check answer
     * arrives in update.
     */
    private String mUpdatePlanId;

    private void initChoiceView() {
        mGridAndTitleBeans = new ArrayList<>();
        // The keys "state" and "plant" are the ones read back from getChoiceInfo on Confirm.
        GridAndTitleBean stateBean = new GridAndTitleBean(StringUtil.getStringId(R.string.state), "state", GridItemUtil.taskState());
        mGridAndTitleBeans.add(stateBean);
        GridAndTitleBean planBean = new GridAndTitleBean(StringUtil.getStringId(R.string.plan), "plant", GridItemUtil.plan());
        mGridAndTitleBeans.add(planBean);
        mGridAndTitleAdapter = new GridAndTitleAdapter(R.layout.item_grid_and_title, mGridAndTitleBeans);
        mSliding.setLayoutManager(new LinearLayoutManager(this));
        mGridAndTitleAdapter.setHasSource(true);//设置是否有数据来源
        mSliding.setAdapter(mGridAndTitleAdapter);
        mGridAndTitleAdapter.setPlanListener(new GridAndTitleAdapter.PlanItemListener() {
            @Override
            public void checkPlanName(String name) {
                //选择节点
                if (TextUtils.equals(name, I18Utils.INSTANCE.getString(PlanManagerActivity.this, R.string.app_acpu))) {
                    endView.setVisibility(View.VISIBLE);
                } else {
                    endView.setVisibility(View.GONE);
                }
            }
        });

        list = new ArrayList<>();
        // Inflated without a parent, then added as the drawer list's footer; it starts hidden.
        endView = LayoutInflater.from(this).inflate(R.layout.choice_node_layout, null);
        RecyclerView mTaskByPlanLabel = endView.findViewById(R.id.recycler_choice_node);
        mOneNodeAdapter = new OneNodeAdapter(list);
        mTaskByPlanLabel.setLayoutManager(new LinearLayoutManager(this));
        mTaskByPlanLabel.setAdapter(mOneNodeAdapter);
        mGridAndTitleAdapter.addFooterView(endView);
        endView.setVisibility(View.GONE);
    }


    /**
     * Shows the attachment section only for a non-empty file list and builds a new FileAdapter
     * each time; a null or empty list hides the section.
     */
    private void setTaskFiles(List<TaskFile> data, LinearLayout mLlTaskFile, RecyclerView mTaskFile) {
        if (data != null && data.size() > 0) {
            mLlTaskFile.setVisibility(View.VISIBLE);
            FileAdapter fileAdapter = new FileAdapter(R.layout.item_task_file, data);
            mTaskFile.setLayoutManager(new FullyLinearLayoutManager(this));
            mTaskFile.setAdapter(fileAdapter);
        } else {
            mLlTaskFile.setVisibility(View.GONE);
        }
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.taldarex_back:
                finish();
                break;
            case R.id.ll_top_down: //显示隐藏的信息
                isVisible = !isVisible;
                if (isVisible) {
                    ll_visible_gone.setVisibility(View.VISIBLE);
                    iv_top_down.setImageResource(R.mipmap.list_icon_stop);
                } else {
                    ll_visible_gone.setVisibility(View.GONE);
                    iv_top_down.setImageResource(R.mipmap.list_icon_open);
                }
                break;
            case R.id.create_plan:
                //创建计划
                startActivityForResult(new Intent(this, AddPlanActivity.class).putExtra("PROJECTID", mProjectId), Constants.ACTIVITY_ADD_PLAN);
                break;
            case R.id.tv_choice_view:
                //选择筛选条件
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_reset:
                //重置
                deptId = null;
                mTvChoiceDepartment.setText(null);
                endView.setVisibility(View.GONE);
                mOneNodeAdapter.reset();
                mGridAndTitleAdapter.reset();
                break;
            case R.id.tv_confirm:
                //确定
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                // The chosen labels under "state" and "plant" are mapped to request values by
                // StringUtil.getTypeState.
                Map<String, String> choiceInfo = mGridAndTitleAdapter.getChoiceInfo();
                List<LevelItem> selectList = mOneNodeAdapter.getSelectList();
                // Only the first selected node is used as the filter; with none selected there is
                // no node filter.
                if (selectList.size() == 0) {
                    nodeId = null;
                } else {
                    nodeId = selectList.get(0).id;
                }
                // A hidden picker overrides any selection, so earlier picks count only while the
                // picker is showing.
                if (endView.getVisibility() == View.GONE) {
                    nodeId = null;
                }
                billstate = StringUtil.getTypeState(choiceInfo.get("state"));
                type = StringUtil.getTypeState(choiceInfo.get("plant"));
                // refresh restarts at page 1 with the new filters.
                refresh(mProjectId, billstate, deptId, nodeId, type);
                break;
            case R.id.tv_choice_plan:
                //选择项目
                startActivityForResult(new Intent(this, ProjectPlanListActivity.class).putExtra("file_node", (Serializable) mProjectList), 9001);
                break;
            case R.id.tv_choice_department:
                // The picked department sets only deptId and its label; it takes effect on the
                // next plan-list request.
                startActivityForResult(new Intent(this, SelectOneDepartmentActivity.class), Constants.RESULT_DEPARTMENT);
                break;
            default:
                break;
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Answers are told apart only by argument type, so each kind of answer from a manager
        // needs a distinct type.
        if (o instanceof PlanTaskManager) {
            if (arg instanceof List) {
                List<ProjectInfo> list = (List<ProjectInfo>) arg;
                // Projects are appended. With a non-empty answer the first one becomes current; an
                // empty answer leaves no project selected.
                mProjectList.addAll(list);
                if (list.size() > 0) {
                    setProjectData(list.get(0));
                }
            } else if (arg instanceof PlanListOutInfo) {
                PlanListOutInfo planListOutInfo = (PlanListOutInfo) arg;
                setData(planListOutInfo);
            } else if (arg instanceof ProjectInfo) {
                ProjectInfo info = (ProjectInfo) arg;
                // Project details fill the header and lead to a request for the lifecycle nodes.
                setChoiceProjectPlant(info);
            } else if (arg instanceof String) {
                // String notifications are shown as toast messages.
                CommonToast.getInstance((String) arg).show();
            } else if (arg instanceof PlanNodeBean) {
                PlanNodeBean info = (PlanNodeBean) arg;
                setChoiceNode(info);
            }
        } else if (o instanceof QueryPlanTaskManager) {
            if (arg instanceof TaskBean) {
                TaskBean data = (TaskBean) arg;
                //计划下已有任务时不能修改
                if (data.getDatas() != null && data.getDatas().size() != 0) {
                    CommonToast.getInstance(R.string.plan_update_hint).show();
                } else {
                    queryPlanTaskManager.requestPlantDetail(mUpdatePlanId);
                }
            } else if (arg instanceof PlanListInfo) {
                PlanListInfo planListInfo = (PlanListInfo) arg;
                // The plan details open AddPlanActivity in update mode; RESULT_OK for
                // Constants.RESULT_UPDATE_PLAN then reloads the list.
                startActivityForResult(new Intent(this, AddPlanActivity.class).putExtra("UPDATE_PLAN_DATA", planListInfo), Constants.RESULT_UPDATE_PLAN);//修改计划
            } else if (arg instanceof Boolean) {
                // Any Boolean answer from the query manager reloads the first page with the
                // current filters.
                refresh(mProjectId, billstate, deptId, nodeId, type);
            }
        }
    }

    private void setChoiceNode(PlanNodeBean info) {
        List<PlanNode> childNodeList = info.getDatas();
        // A starting level of -1 makes the top-level nodes level 0.
        List<LevelItem> nodeItems = generateData(childNodeList, -1);
        // The project's nodes replace those of the project shown before, and a node picked among
        // those is dropped.
        mOneNodeAdapter.reset();
        list.clear();
        list.addAll(nodeItems);
        mOneNodeAdapter.notifyDataSetChanged();
    }

    /**
     * Converts the node tree into LevelItem entries recursively. Each item gets its id, name,
     * child count and depth, department is true for nodes without children, and its converted
     * children become sub-items. For example, two top nodes where the first has three leaf
     * children give two level-0 items; the first has size 3, department false, and three level-1
     * sub-items whose department is true.
     */
    private List<LevelItem> generateData(List<PlanNode> childNodeList, int level) {
        List<LevelItem> levelItems = new ArrayList<>();
        if (childNodeList != null && childNodeList.size() > 0) {
            // level is raised once per call, so every item of one list gets the same depth.
            level++;
            for (PlanNode planNode : childNodeList) {
                LevelItem levelItem = new LevelItem();
                levelItem.size = planNode.getChildNodeList().size();
                levelItem.id = planNode.getId();
                levelItem.name = planNode.getName();
                levelItem.department = isLastNode(planNode.getChildNodeList());
                levelItem.level = level;
                List<LevelItem> childItems = generateData(planNode.getChildNodeList(), level);
                if (childItems.size() > 0) {
                    for (LevelItem item : childItems) {
                        levelItem.addSubItem(item);
                    }
                }
                levelItems.add(levelItem);
            }
        }
        return levelItems;
    }

    /**
     * A null or empty child list marks a leaf.
     */
    private boolean isLastNode(List<PlanNode> childNodeList) {
        return childNodeList == null || childNodeList.size() <= 0;
    }

    /**
     * Applies one page of plans. Fewer than size items (for example 4 of 10) ends load-more, while
     * a full page of 10 allows another load. Page 1 replaces the list, later pages append, and
     * page moves on only after a non-empty page.
     */
    private void setData(PlanListOutInfo planListOutInfo) {
        List<PlanListInfo> list = planListOutInfo.datas;
        if (list != null && list.size() > 0) {
            int total = list.size();
            if (total < size) {
                //最后一页了 显示加载更多完毕
                mAdapter.loadMoreEnd();
            } else {
                //显示加载更多完成
                mAdapter.loadMoreComplete();
            }
            if (page == 1) {
                mList.clear();
            }
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
            page++;
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
            //没有更多数据了 加载更多完毕
            if (page == 1) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
            }
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Switching project resets paging and loads the first page with the stored filters, as later
     * pages do. The node filter is dropped, as the node picker is refilled with this project's
     * nodes.
     */
    private void setProjectData(ProjectInfo projectInfo) {
        page = 1;
        nodeId = null;
        mProjectId = projectInfo.getId();
        mTvChoicePlan.setText(projectInfo.getProjectName());
        // The details arrive in update as a ProjectInfo and go to setChoiceProjectPlant.
        planTaskManager.requestProjectManagerDetail(mProjectId);
        planTaskManager.requestPlanList(mProjectId, page, size, billstate, deptId, nodeId, type);
    }

    /**
     * Fills the detail panel from the project's details and sets the current project from them
     * again; the nodes requested next arrive in update as a PlanNodeBean.
     */
    private void setChoiceProjectPlant(ProjectInfo info) {
        mProjectId = info.getId();
        mTvChoicePlan.setText(info.getProjectName());
        tv_principal.setText(info.getPrincipalName());
        tv_time.setText(info.getStartDate());
        tv_template.setText(info.getLifeTemplateName());
        tv_document_template.setText(info.getFileTemplateName());
        tv_planned_target.setText(info.getMemo());
        setTaskFiles(info.getFileDoc(), mLlPlanAdjunct, mPlanAdjunct);
        planTaskManager.requestNodeList(info.getLifeTemplateId());//项目生命周期节点获取
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Observable keeps references to its observers, so without these calls the shared managers
        // would keep calling update on a finished activity.
        planTaskManager.deleteObserver(this);
        queryPlanTaskManager.deleteObserver(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data is handled here; each extra is read with a cast, so the sending
        // screens must return these types.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 9001:
                        // The ProjectInfo chosen in ProjectPlanListActivity becomes the new
                        // current project.
                        ProjectInfo info = (ProjectInfo) data.getExtras().get("file_node");
                        setProjectData(info);
                        break;
                    case Constants.RESULT_DEPARTMENT:
                        LevelItem choiceDepartment = (LevelItem) data.getExtras().getSerializable("SELECT_DEPARTMENT_PATH");
                        // Only deptId and the label change here; the list reloads when Confirm is
                        // pressed.
                        deptId = choiceDepartment.id;
                        mTvChoiceDepartment.setText(choiceDepartment.name);
                        break;
                }

            }
        }
        // Create and update results reload the first page with the current filters; they need
        // RESULT_OK but not data.
        if (resultCode == RESULT_OK && requestCode == Constants.ACTIVITY_ADD_PLAN) {
            //新建
            refresh(mProjectId, billstate, deptId, nodeId, type);
        } else if (resultCode == RESULT_OK && requestCode == Constants.RESULT_UPDATE_PLAN) {
            //修改
            refresh(mProjectId, billstate, deptId, nodeId, type);
        }
    }

    /**
     * Reloads from page 1. All callers pass billstate before deptId while the parameters are named
     * the other way round. The body swaps them back, so requestPlanList gets billstate then deptId
     * in the same positions as in setProjectData and load-more; dataValue carries nodeId.
     */
    private void refresh(String mProjectId, String deptId, String billstate, String dataValue, String type) {
        // Reset so that setData clears the list and the next load-more asks for page 2.
        page = 1;
        planTaskManager.requestPlanList(mProjectId, 1, size, deptId, billstate, dataValue, type);
    }

    /**
     * Finds the views in the decor view and routes their clicks to onViewClicked, which branches
     * on view id.
     */
    private void bindView(View view) {
        taldarex_title = view.findViewById(R.id.taldarex_title);
        tv_principal = view.findViewById(R.id.tv_principal);
        tv_time = view.findViewById(R.id.tv_time);
        tv_template = view.findViewById(R.id.tv_template);
        tv_document_template = view.findViewById(R.id.tv_document_template);
        tv_planned_target = view.findViewById(R.id.tv_planned_target);
        iv_top_down = view.findViewById(R.id.iv_top_down);
        recyclerView = view.findViewById(R.id.recyclerView);
        ll_visible_gone = view.findViewById(R.id.ll_visible_gone);
        mTvChoicePlan = view.findViewById(R.id.tv_choice_plan);
        mTvChoiceDepartment = view.findViewById(R.id.tv_choice_department);
        mPlanAdjunct = view.findViewById(R.id.recycler_plan_adjunct);
        mLlPlanAdjunct = view.findViewById(R.id.ll_plan_adjunct);
        mDrawerLayout = view.findViewById(R.id.drawer_layout_plan);
        mSliding = view.findViewById(R.id.recycler_sliding);
        mLlChoiceDepartment = view.findViewById(R.id.ll_choice_department);

        mTaldarexBack = view.findViewById(R.id.taldarex_back);
        mLlPlan = view.findViewById(R.id.ll_plan);
        mLlTopDown = view.findViewById(R.id.ll_top_down);
        mTvChoiceView = view.findViewById(R.id.tv_choice_view);
        mCreatePlan = view.findViewById(R.id.create_plan);
        mTvReset = view.findViewById(R.id.tv_reset);
        mTvConfirm = view.findViewById(R.id.tv_confirm);

        mTaldarexBack.setOnClickListener(v -> {
            onViewClicked(v);
        });
        mLlPlan.setOnClickListener(v -> {
            onViewClicked(v);
        });
        mLlTopDown.setOnClickListener(v -> {
            onViewClicked(v);
        });
        mTvChoiceView.setOnClickListener(v -> {
            onViewClicked(v);
        });
        mCreatePlan.setOnClickListener(v -> {
            onViewClicked(v);
        });
        mTvChoicePlan.setOnClickListener(v -> {
            onViewClicked(v);
        });
        mTvReset.setOnClickListener(v -> {
            onViewClicked(v);
        });
        mTvConfirm.setOnClickListener(v -> {
            onViewClicked(v);
        });
        mTvChoiceDepartment.setOnClickListener(v -> {
            onViewClicked(v);
        });
    }
}
