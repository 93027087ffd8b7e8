/*
 * Shows the work orders copied to the current user, one page at a time, through
 * WorkOrderPoolPresenter. requestData starts over at page 1, and load-more repeats request with
 * the current page. Each answer comes back through getPoolBillList, which passes the total to the
 * listener and stores the page number returned by AdapterUtilKt.putData. Opening an unread row
 * asks the presenter to mark it read, and the row's flag changes only in the setCopyRecordRead
 * callback. The all-read button reloads only once setAllCopyRecordRead is called back. mPresenter
 * must exist before any request or click, because every action goes through it.
 */
package com.taldarex.wuye.V2.works.work_order.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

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
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPoolBean;
import com.taldarex.wuye.V2.works.work_order.listener.WorkOrderListListener;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderPoolModel;
import com.taldarex.wuye.V2.works.work_order.presenter.WorkOrderPoolPresenter;
import com.taldarex.wuye.V2.works.work_order.view.SetCopyRecordReadView;
import com.taldarex.wuye.V2.works.work_order.view.WorkOrderPoolView;

/**
 * 抄送我: the work orders copied to me in the last 30 days, paged; "unread only" narrows them, an
 * opened one is marked read and shown without action buttons, and all can be marked read at once.
 */
public class MyCopyToBillFragment extends HSFragment<WorkOrderPoolPresenter> implements WorkOrderPoolView, SetCopyRecordReadView,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The page to ask for next. requestData sets it back to 1, and after each answer it is
     * replaced by the value putData returns.
     */
    private int page = 1;
    /**
     * The same size goes to the presenter and to putData, so both work with the same page length.
     */
    private final int pageSize = 10;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private CheckBox readCheckBox;
    private WorkOrderPoolAdapter adapter;
    /**
     * Optional. While it is null, page totals are not reported to anyone.
     */
    private WorkOrderListListener workOrderListListener;

    public void setWorkOrderListListener(WorkOrderListListener workOrderListListener) {
        this.workOrderListListener = workOrderListListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_copy_to_bill;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRecyclerView = view.findViewById(com.czt.saas.R.id.mRecyclerView);
        swipeRefreshLayout = view.findViewById(com.czt.saas.R.id.mSwipeRefreshLayout);
        readCheckBox = view.findViewById(R.id.read_check_box);
        // This only sends the request. The list reloads when the presenter calls
        // setAllCopyRecordRead back.
        view.findViewById(R.id.btn_all_read).setOnClickListener(v -> mPresenter.setAllCopyRecordRead());
        return view;
    }

    @Override
    protected void initView() {
        adapter = new WorkOrderPoolAdapter(R.layout.item_work_order_pool_layout);
        adapter.setAdapterStatus("抄送我");
        adapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        // Inflated against the recycler's parent with attachToRoot false, so it gets that parent's
        // layout params without being added to it.
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.no_jobs_week_list_record_layout, (ViewGroup) mRecyclerView.getParent(), false));
        swipeRefreshLayout.setOnRefreshListener(this);
        // Every toggle starts again from page 1. request reads the box on each call, so later
        // pages keep the same unread-only setting.
        readCheckBox.setOnCheckedChangeListener((b, checked) -> requestData());
    }

    @Override
    protected void initPresenter() {
        mPresenter = new WorkOrderPoolPresenter();
        mPresenter.initPresenter(new WorkOrderPoolModel(), this);
    }

    @Override
    protected void fragmentVisible() {
        requestData();
    }

    private void requestData() {
        page = 1;
        resetToFirstLoad();
        // Load-more is turned off before the first page is requested, so a scroll cannot start a
        // second request with the same page number.
        adapter.setEnableLoadMore(false);
        request();
    }

    private void request() {
        // The time window is recomputed on every request, page 1 and load-more alike. time[0] is
        // the start and time[1] is the end.
        String[] time = mPresenter.initFilterTime();
        mPresenter.getMyCopyToBillList("", readCheckBox.isChecked(), time[0], time[1], page, pageSize);
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    @Override
    public void onLoadMoreRequested() {
        request();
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
        if (workOrderListListener != null) workOrderListListener.setMyCopyToBillCount(bean.getTotal());
        // Assigning the value putData returns is what moves paging forward. Nothing else in this
        // class increments page.
        page = AdapterUtilKt.putData(adapter, bean.getDatas(), page, pageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        WorkOrderPoolBean bean = adapter.getData().get(position);
        // Only unread rows send the request. The detail opens at once, whatever the request's
        // result, and the row is flagged later by the callback.
        if (!bean.isRead()) mPresenter.setCopyRecordRead(bean.getCopyRecordId());
        Intent intent = new Intent(context, WorkOrderDetailActivity.class);
        intent.putExtra("WorkOrderId", bean.getId());
        // The copy list always opens the detail without action buttons.
        intent.putExtra("NoActionButton", true);
        startActivity(intent);
    }

    @Override
    public void setCopyRecordRead(String copyRecordId) {
        // Every row with a matching copyRecordId is flagged. A null id matches nothing, so nothing
        // changes, but the full list is still rebound.
        for (WorkOrderPoolBean b : adapter.getData())
            if (copyRecordId != null && copyRecordId.equals(b.getCopyRecordId())) b.setRead(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setAllCopyRecordRead() {
        // After the server marks everything read, the list is fetched again from page 1 instead of
        // flagging rows locally. With unread-only checked, the reload comes back with no unread
        // rows.
        requestData();
    }
}
