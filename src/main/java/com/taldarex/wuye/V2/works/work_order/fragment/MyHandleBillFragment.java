/*
 * Lists the work orders the user handled, one page at a time. The handling type, date range and
 * sort order are kept in fields, so load-more repeats the same query as the first page. A parent
 * changes them through workOrderSort and filterMyHandleBill, and both go back to page 1. Answers
 * arrive in getPoolBillList, which passes the total to the listener and stores the next page from
 * putData. Tapping a row's handling-type text asks the presenter for details, and those return
 * through getHandleTypeList as a dialog. initPresenter must run before the first requestData,
 * because it fills in the dates.
 */
package com.taldarex.wuye.V2.works.work_order.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.Base.HSFragment;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.AdapterUtilKt;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderDetailActivity;
import com.taldarex.wuye.V2.works.work_order.adapter.WorkOrderPoolAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.HandleTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPoolBean;
import com.taldarex.wuye.V2.works.work_order.dialog.HandleTypeDialogFragment;
import com.taldarex.wuye.V2.works.work_order.listener.WorkOrderListListener;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderPoolModel;
import com.taldarex.wuye.V2.works.work_order.presenter.WorkOrderPoolPresenter;
import com.taldarex.wuye.V2.works.work_order.view.WorkOrderHandleTypeView;
import com.taldarex.wuye.V2.works.work_order.view.WorkOrderPoolView;

import java.util.List;

/**
 * 我已处理: the work orders I took part in, by handling type ("全部" = any) and a date range (the
 * last 30 days until filtered), paged and sortable; a row without a handling type shows my
 * handling steps on request.
 */
public class MyHandleBillFragment extends HSFragment<WorkOrderPoolPresenter> implements WorkOrderPoolView, WorkOrderHandleTypeView,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * The page to ask for next. requestData resets it to 1, and getPoolBillList replaces it with
     * putData's result.
     */
    private int page = 1;
    private final int pageSize = 10;
    /**
     * The sort flag. It goes to the presenter with every request and to the listener each time the
     * fragment becomes visible.
     */
    private boolean order = false;
    /**
     * An empty string means no type filter; filterMyHandleBill stores it in place of "全部".
     */
    private String handleType = "";
    /**
     * beginDate and endDate stay null until initPresenter fills them in.
     */
    private String beginDate;
    private String endDate;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private WorkOrderPoolAdapter adapter;
    private WorkOrderListListener workOrderListListener;

    public void setWorkOrderListListener(WorkOrderListListener workOrderListListener) {
        this.workOrderListListener = workOrderListListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_handle_bill_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRecyclerView = view.findViewById(com.czt.saas.R.id.mRecyclerView);
        swipeRefreshLayout = view.findViewById(com.czt.saas.R.id.mSwipeRefreshLayout);
        return view;
    }

    @Override
    protected void initView() {
        adapter = new WorkOrderPoolAdapter(R.layout.item_work_order_pool_layout);
        adapter.setAdapterStatus("我的经办");
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.no_jobs_week_list_record_layout, (ViewGroup) mRecyclerView.getParent(), false));
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new WorkOrderPoolPresenter();
        mPresenter.initPresenter(new WorkOrderPoolModel(), this);
        // The dates are set only once here. After that only filterMyHandleBill changes them, so
        // the user's range survives the fragment becoming visible again.
        String[] time = mPresenter.initFilterTime();
        beginDate = time[0];
        endDate = time[1];
    }

    @Override
    protected void fragmentVisible() {
        // The listener gets this fragment's own order every time the fragment shows, so its sort
        // image matches the list.
        if (workOrderListListener != null) workOrderListListener.setImageResBySort(order);
        requestData();
    }

    private void requestData() {
        page = 1;
        resetToFirstLoad();
        // Load-more is off while page 1 is requested, so a scroll cannot send the same page twice.
        adapter.setEnableLoadMore(false);
        mPresenter.getMyHandleBillList(handleType, beginDate, endDate, order, page, pageSize);
    }

    public void workOrderSort(boolean order) {
        // For example, workOrderSort(true) stores true and reloads page 1 in that order.
        this.order = order;
        requestData();
    }

    /** type "全部" means any handling type. */
    public void filterMyHandleBill(String type, String beginDate, String endDate) {
        // "全部" becomes an empty string, and any other value is kept as given. A null type fails
        // the equals check and is stored as null.
        this.handleType = "全部".equals(type) ? "" : type;
        this.beginDate = beginDate;
        this.endDate = endDate;
        requestData();
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the stored filters with the current page. Any change of filter must go through
        // requestData, or the next load-more would continue from the old page number.
        mPresenter.getMyHandleBillList(handleType, beginDate, endDate, order, page, pageSize);
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // The swipe gesture starts the spinner on its own, so it is stopped here, and only while
        // it is showing.
        if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getPoolBillList(PagingBean<WorkOrderPoolBean> bean) {
        if (workOrderListListener != null) workOrderListListener.setMyHandleCount(bean.getTotal());
        page = AdapterUtilKt.putData(adapter, bean.getDatas(), page, pageSize);
    }

    @Override
    public void getHandleTypeList(List<HandleTypeBean> handleTypeBeans) {
        // A new dialog is made for each answer. It is shown through the child fragment manager, so
        // it belongs to this fragment.
        HandleTypeDialogFragment dialog = new HandleTypeDialogFragment();
        dialog.putData(handleTypeBeans);
        dialog.show(getChildFragmentManager(), "handleType");
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        WorkOrderPoolBean bean = adapter.getData().get(position);
        Intent intent = new Intent(context, WorkOrderDetailActivity.class);
        // Unlike the copy list, no NoActionButton extra is sent here.
        intent.putExtra("WorkOrderId", bean.getId());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Child clicks from any other view are ignored. The detail is requested by the row's work
        // order id.
        if (view.getId() == R.id.handle_type_tv) {
            mPresenter.getMyHandleTypeDetail(adapter.getData().get(position).getId());
        }
    }
}
