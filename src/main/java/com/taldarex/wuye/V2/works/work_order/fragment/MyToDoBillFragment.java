/*
 * Shows the current user's to-do work orders for one status in a paged, pull-to-refresh list; for
 * the "全部" status it also shows a header of per-status counts whose tiles narrow the list. Every
 * list query goes through the one QueryWorkOrderBean: each entry point resets it, sets a status
 * and filters, serializes it to JSON and passes it to WorkOrderPoolPresenter. The result comes
 * back in getMyToDoBillList or getBillList and is put into the adapter. page and order are shared
 * across these calls, and order survives recreation through the saved state. Sort state, counts
 * and filter data go up to the host through WorkOrderListListener.
 */
package com.taldarex.wuye.V2.works.work_order.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.select.bean.CheckBean;
import com.taldarex.wuye.Base.HSFragment;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.AdapterUtilKt;
import com.taldarex.wuye.Utils.ShapeDrawableUtil;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.works.work_order.activity.SuperviseListActivity;
import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderDetailActivity;
import com.taldarex.wuye.V2.works.work_order.adapter.WorkOrderPoolAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.V2.works.work_order.bean.MyToDoBillBean;
import com.taldarex.wuye.V2.works.work_order.bean.QueryWorkOrderBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPoolBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeParentBean;
import com.taldarex.wuye.V2.works.work_order.listener.WorkOrderListListener;
import com.taldarex.wuye.V2.works.work_order.model.HouseTreeModel;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderPoolModel;
import com.taldarex.wuye.V2.works.work_order.presenter.HouseTreePresenter;
import com.taldarex.wuye.V2.works.work_order.presenter.WorkOrderPoolPresenter;
import com.taldarex.wuye.V2.works.work_order.view.BaseHouseTreeView;
import com.taldarex.wuye.V2.works.work_order.view.MyToDoBillView;
import com.taldarex.wuye.config.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的待办工单
 */
public class MyToDoBillFragment extends HSFragment<WorkOrderPoolPresenter> implements MyToDoBillView, BaseHouseTreeView
        , BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument key under which newInstance stores the status; initData reads it back into
     * orderStatus.
     */
    public static final String statusKey = "orderStatus";
    /**
     * Bundle key used to save and restore order across recreation.
     */
    private static final String SORT = "SORT";
    /**
     * Next page to request: set to 1 by resetQueryWorkOrderBean and replaced by the value putData
     * returns after each result, which onLoadMoreRequested then sends.
     */
    protected int page = 1;
    /**
     * Sent as the query size and also passed to putData with each result.
     */
    protected int pageSize = 10;
    private WorkOrderPoolAdapter workOrderPoolAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Single query reused by every request; fields that resetQueryWorkOrderBean does not touch
     * (status, businessSource, size) carry over from one request to the next.
     */
    private QueryWorkOrderBean queryWorkOrderBean;

    /**
     * Status this tab was created for; when it is empty, onRefresh, onLoadMoreRequested and
     * requestData send nothing, and "全部" turns on the count header and the first-load request.
     */
    private String orderStatus = "";
    private WorkOrderListListener workOrderListListener;
    private SwipeRefreshLayout swipeRefreshLayout;
    private HouseTreePresenter houseTreePresenter;
    //工单排序规则
    private boolean order = false;

    /**
     * Visible only on the "全部" tab when the last result reported pending supervision.
     */
    private View btn_supervise;

    private TextView dispatch_count_tv;
    private TextView processing_count_tv;
    private TextView receive_count_tv;

    private LinearLayout dispatch_layout;
    private LinearLayout processing_layout;
    private LinearLayout receive_layout;

    private LinearLayout filter_status_layout;

    public boolean isOrder() {
        return order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation there is no saved state, so order keeps false, which
        // resetQueryWorkOrderBean sends as orderByAsc.
        if (savedInstanceState != null) {
            //反序列化
            order = savedInstanceState.getBoolean(SORT);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //对值进行序列化
        outState.putBoolean(SORT, order);
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mytodobill_layout;
    }

    public void setWorkOrderListListener(WorkOrderListListener workOrderListListener) {
        this.workOrderListListener = workOrderListListener;
    }

    /**
     * The status goes into the arguments so it is kept when the system recreates the fragment;
     * initData reads it with no null check, so instances must come from here.
     */
    public static MyToDoBillFragment newInstance(String status) {

        Bundle bundle = new Bundle();
        bundle.putString(statusKey, status);
        MyToDoBillFragment fragment = new MyToDoBillFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound on the layout returned by the base class; initView and initData use
        // these fields, so binding has to happen first.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindView(view);
        return view;
    }

    @Override
    protected void initView() {
        workOrderPoolAdapter = new WorkOrderPoolAdapter(R.layout.item_work_order_pool_layout);
        workOrderPoolAdapter.setAdapterStatus("我的待办");

        workOrderPoolAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(workOrderPoolAdapter);

        swipeRefreshLayout.setOnRefreshListener(this);
        // Reaching the end of the list calls onLoadMoreRequested; resetQueryWorkOrderBean switches
        // this off while a list is reloaded.
        workOrderPoolAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Inflated with the list's parent for layout params but not attached to it; the adapter
        // shows it when it has no data.
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.no_jobs_week_list_record_layout, (ViewGroup) mRecyclerView.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        workOrderPoolAdapter.setEmptyView(emptyView);
    }

    /**
     * Builds a rounded rectangle with a 4dp radius on every corner, filled with the given color,
     * for the header tiles.
     */
    private Drawable getHeadDrawable(int color) {
        float radius = Utils.dip2px(4.0f);
        return ShapeDrawableUtil.INSTANCE.getNormalShapeDrawable(radius, radius, radius, radius, color);
    }

    @Override
    protected void initPresenter() {
        // Two presenters both report back to this fragment: one loads work order lists through
        // MyToDoBillView, the other loads the house tree delivered to houseTree.
        mPresenter = new WorkOrderPoolPresenter();
        mPresenter.initPresenter(new WorkOrderPoolModel(), this);
        houseTreePresenter = new HouseTreePresenter();
        houseTreePresenter.initPresenter(new HouseTreeModel(), this);
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        orderStatus = arguments.getString(statusKey);
        queryWorkOrderBean = new QueryWorkOrderBean();
        //默认查询值
        queryWorkOrderBean.setBusinessSource("员工App");
        // Size is set once here; later resets never change it.
        queryWorkOrderBean.setSize(pageSize);

        // Only the "全部" tab gets the status tiles, each with its own colored background; every
        // other tab hides them.
        if (orderStatus.equals("全部")) {
            filter_status_layout.setVisibility(View.VISIBLE);
            // 分别设置item背景的颜色
            dispatch_layout.setBackground(getHeadDrawable(Color.parseColor("#47A7FF")));
            processing_layout.setBackground(getHeadDrawable(Color.parseColor("#51CEB4")));
            receive_layout.setBackground(getHeadDrawable(Color.parseColor("#FCB267")));
        } else {
            filter_status_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the new direction, then reloads from page 1 so resetQueryWorkOrderBean puts it into
     * orderByAsc.
     */
    public void workOrderSort(boolean order) {
        this.order = order;
        resetToFirstLoad();
        requestData();
    }

    @Override
    protected void fragmentVisible() {
        if (workOrderListListener != null) {
            workOrderListListener.setImageResBySort(order);
        }
        resetToFirstLoad();
        requestData();
    }

    @Override
    protected void onFragmentRestart() {
        if (workOrderListListener != null) {
            workOrderListListener.setImageResBySort(order);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh clears project, type and search filters and queries orderStatus again, so a
        // status picked from a tile or filter is replaced.
        if (!TextUtils.isEmpty(orderStatus)) {
            resetQueryWorkOrderBean();
            queryWorkOrderBean.setStatus(orderStatus);
            requestMyToDoBillList();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (!TextUtils.isEmpty(orderStatus)) {
            // Only the page changes, so the next page uses the same status and filters as the last
            // request.
            queryWorkOrderBean.setPage(page);
            requestMyToDoBillList();
        }
    }

    private void requestMyToDoBillList() {
        // Serializes the query in its current state; callers set every field they need before
        // calling.
        String json = GsonUtils.getGsson().toJson(queryWorkOrderBean);
        mPresenter.getMyToDoBillList(json);
    }

    /**
     * Returns the query to page 1 with no project, work type or search filter and the current sort
     * direction; status is left alone, so callers set it afterwards. It uses the adapter, so it
     * needs initView to have run.
     */
    public void resetQueryWorkOrderBean() {
        if (queryWorkOrderBean == null) {
            queryWorkOrderBean = new QueryWorkOrderBean();
        }
        page = 1;
        queryWorkOrderBean.setOrderByAsc(order);
        queryWorkOrderBean.setPage(page);
        queryWorkOrderBean.setProjectId("");
        queryWorkOrderBean.setWorkTypeParentIds(null);
        queryWorkOrderBean.setSearchText("");
        // Turning off load more here stops a scroll to the end during a reload from calling
        // onLoadMoreRequested.
        workOrderPoolAdapter.setEnableLoadMore(false);
    }

    /**
     * The search text is set after the reset because the reset clears it; project and type filters
     * are cleared too.
     */
    public void search(String key) {
        resetToFirstLoad();
        resetQueryWorkOrderBean();
        queryWorkOrderBean.setStatus(orderStatus);
        queryWorkOrderBean.setSearchText(key);
        requestMyToDoBillList();
    }

    public void requestData() {
        if (!TextUtils.isEmpty(orderStatus)) {
            resetQueryWorkOrderBean();
            queryWorkOrderBean.setStatus(orderStatus);
            String json = GsonUtils.getGsson().toJson(queryWorkOrderBean);
            // The first load of the "全部" tab goes through getMyToDoBillListFirst with two empty
            // extra arguments; every later load, and every other tab, uses getMyToDoBillList.
            if (isFirstLoad && orderStatus.equals("全部"))
                mPresenter.getMyToDoBillListFirst(json, "", "");
            else
                mPresenter.getMyToDoBillList(json);
        }
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Also ends the pull-to-refresh spinner, which onRefresh starts without stopping.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 根据筛选列表获取对应状态的工单列表
     *
     * @param view 对应的控件
     */
    private void onClick(View view) {
        // Tile taps change only the query's status, not orderStatus; the supervise button instead
        // opens a separate list for "待督办".
        switch (view.getId()) {
            case R.id.btn_supervise:
                Intent intent = new Intent(context, SuperviseListActivity.class);
                intent.putExtra("orderStatus", "待督办");
                startActivity(intent);
                break;
            case R.id.dispatch_layout:
                filterBillByStatus("待派单");
                break;
            case R.id.processing_layout:
                filterBillByStatus("进行中");
                break;
            case R.id.receive_layout:
                filterBillByStatus("待接单");
                break;
        }

    }

    /**
     * 根据状态查询工单列表
     *
     * @param status 对应的状态值
     */
    public void filterBillByStatus(String status) {
        // Example: tapping the processing tile sends status "进行中", page 1, and no project, type or
        // search filter.
        resetToFirstLoad();
        resetQueryWorkOrderBean();
        queryWorkOrderBean.setStatus(status);
        String json = GsonUtils.getGsson().toJson(queryWorkOrderBean);
        mPresenter.getMyToDoBillList(json);
    }

    /**
     * 根据类型过滤工单
     *
     * @param statusList  状态集合
     * @param projectList 项目集合
     * @param fixBeans    工单类型集合
     */
    public void filterBill(List<CheckBean> statusList, List<CheckBean> projectList, List<CheckBean> fixBeans) {
        // Each loop overwrites the same field, so the last checked entry in each list wins; for
        // example, with two projects checked only the later one's id is sent. If no status is
        // checked, the status of the previous query stays.
        resetQueryWorkOrderBean();

        for (CheckBean bean : statusList) {
            if (bean.isTreeNodeChecked())
                queryWorkOrderBean.setStatus(bean.getTreeNodeName());
        }
        for (CheckBean bean : projectList) {
            if (bean.isTreeNodeChecked())
                queryWorkOrderBean.setProjectId(bean.getTreeNodeId());
        }
        for (CheckBean checkBean : fixBeans) {
            if (checkBean.isTreeNodeChecked()) {
                String treeNodeId = checkBean.getTreeNodeId();
                // A checked type with an empty id means all types, so the type filter is cleared;
                // any other id is sent as a one-element list.
                if (TextUtils.isEmpty(treeNodeId)) {
                    queryWorkOrderBean.setWorkTypeParentIds(null);
                } else {
                    List<String> ids = new ArrayList<>();
                    ids.add(treeNodeId);
                    queryWorkOrderBean.setWorkTypeParentIds(ids);
                }
            }
        }
        // The query is fully built before resetToFirstLoad and the request.
        resetToFirstLoad();
        String json = GsonUtils.getGsson().toJson(queryWorkOrderBean);
        mPresenter.getMyToDoBillList(json);
    }

    @Override
    public void getMyToDoBillList(MyToDoBillBean bean) {
        // A null result changes nothing: counts, button and list keep their last state.
        if (bean == null)
            return;
        setWorkOrderCount(bean);
        // A positive count shows the button only on the "全部" tab and leaves it unchanged on
        // others; zero or less hides it on every tab.
        if (bean.getPrepare_supervise_count() > 0) {
            if ("全部".equals(orderStatus)) {
                btn_supervise.setVisibility(View.VISIBLE);
            }
        } else {
            btn_supervise.setVisibility(View.GONE);
        }
        PagingBean<WorkOrderPoolBean> pageResultData = bean.getPageResultData();
        List<WorkOrderPoolBean> billBeanList = null;
        if (pageResultData != null) {
            billBeanList = pageResultData.getDatas();
        }

        // page becomes whatever putData returns, so the next load more continues from there.
        page = AdapterUtilKt.putData(workOrderPoolAdapter, billBeanList, page, pageSize);
    }

    @Override
    public void getBillList(PagingBean<WorkOrderPoolBean> bean) {
        // Unlike getMyToDoBillList there is no null check, so bean must not be null.
        List<WorkOrderPoolBean> billBeanList = bean.getDatas();
        page = AdapterUtilKt.putData(workOrderPoolAdapter, billBeanList, page, pageSize);
    }

    /**
     * The total from the page data, or 0 when absent, goes to the host, and the three tiles get
     * their own counts.
     */
    public void setWorkOrderCount(MyToDoBillBean billBean) {
        PagingBean<WorkOrderPoolBean> pageResultData = billBean.getPageResultData();
        int total = 0;
        if (pageResultData != null) {
            total = pageResultData.getTotal();
        }
        if (workOrderListListener != null) {
            workOrderListListener.setMyToDoCount(total);
        }

        dispatch_count_tv.setText(String.valueOf(billBean.getPrepare_dispatch_count()));
        processing_count_tv.setText(String.valueOf(billBean.getProcessing_count()));
        receive_count_tv.setText(String.valueOf(billBean.getPrepare_receive_count()));
    }

    @Override
    public void queryWorkTypeParentForQuery(List<WorkTypeParentBean> workTypeParentBeans) {
        if (workOrderListListener != null) {
            workOrderListListener.queryWorkTypeParentForQuery(workTypeParentBeans);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // On the "待督办" tab the detail screen opens in supervise mode for a result under
        // REQUEST_SUPERVISE; elsewhere it just opens.
        boolean supervise = TextUtils.equals(orderStatus, "待督办");
        // position indexes straight into the adapter's data list.
        WorkOrderPoolBean bean = workOrderPoolAdapter.getData().get(position);
        Intent intent = new Intent(context, WorkOrderDetailActivity.class);
        intent.putExtra("WorkOrderId", bean.getId());
        intent.putExtra("Supervise", supervise);
        if (supervise) {
            startActivityForResult(intent, Constants.REQUEST_SUPERVISE);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void houseTree(List<HouseTreeBean> houseTreeBeans) {
        if (workOrderListListener != null) {
            // A null tree is passed on as an empty list, so the host never receives null.
            if (houseTreeBeans == null) {
                houseTreeBeans = new ArrayList<>();
            }
            workOrderListListener.houseTree(houseTreeBeans);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The house tree presenter is created in initPresenter and released here.
        houseTreePresenter.onDestroy();
    }

    /*绑定控件*/
    private void bindView(View view) {
        mRecyclerView = view.findViewById(com.czt.saas.R.id.mRecyclerView);
        swipeRefreshLayout = view.findViewById(com.czt.saas.R.id.mSwipeRefreshLayout);
        btn_supervise = view.findViewById(R.id.btn_supervise);

        dispatch_layout = view.findViewById(R.id.dispatch_layout);
        processing_layout = view.findViewById(R.id.processing_layout);
        receive_layout = view.findViewById(R.id.receive_layout);

        dispatch_count_tv = view.findViewById(R.id.dispatch_count_tv);
        processing_count_tv = view.findViewById(R.id.processing_count_tv);
        receive_count_tv = view.findViewById(R.id.receive_count_tv);
        filter_status_layout = view.findViewById(R.id.filter_status_layout);

        //添加点击事件绑定
        mBtnSupervise = view.findViewById(R.id.btn_supervise);
        // These look up the same views as above and route their clicks to onClick, which tells
        // them apart by id.
        mDispatchLayout = view.findViewById(R.id.dispatch_layout);
        mProcessingLayout = view.findViewById(R.id.processing_layout);
        mReceiveLayout = view.findViewById(R.id.receive_layout);

        //设置点击事件
        mBtnSupervise.setOnClickListener(v -> onClick(v));
        mDispatchLayout.setOnClickListener(v -> onClick(v));
        mProcessingLayout.setOnClickListener(v -> onClick(v));
        mReceiveLayout.setOnClickListener(v -> onClick(v));
    }

    private View mReceiveLayout;
    private View mProcessingLayout;
    private View mDispatchLayout;
    private View mBtnSupervise;

}
