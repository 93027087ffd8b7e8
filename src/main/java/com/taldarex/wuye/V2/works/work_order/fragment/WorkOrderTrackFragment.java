/*
 * Shows the track records of one work order in a refreshable list. newInstance puts the order id
 * into the arguments, and initData reads it and asks WorkOrderPoolPresenter for the records.
 * Results arrive in getTrackRecord, which replaces the whole list. Pull-to-refresh and refreshData
 * repeat the request for the same id, and stopLoading hides the spinner. Tapping a record's child
 * view dials that record's operator phone and work phone through TelephoneHelper.
 */
package com.taldarex.wuye.V2.works.work_order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.Base.HSFragment;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.adapter.WorkOrderTrackAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.TrackRecordBean;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderPoolModel;
import com.taldarex.wuye.V2.works.work_order.presenter.WorkOrderPoolPresenter;
import com.taldarex.wuye.V2.works.work_order.view.TrackRecordView;
import com.taldarex.wuye.sas.quality.dialog.TelephoneHelper;

import java.util.List;

/**
 * 功能介绍：工单轨迹
 */

public class WorkOrderTrackFragment extends HSFragment<WorkOrderPoolPresenter> implements TrackRecordView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private WorkOrderTrackAdapter workOrderTrackAdapter;
    private String workOrderId;
    private TelephoneHelper telephoneHelper;

    public WorkOrderTrackFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_order_track;
    }

    /**
     * Must be used to build the fragment: initData reads "workOrderId" from the arguments, and
     * with the plain constructor getArguments() returns null, so initData would throw.
     */
    public static WorkOrderTrackFragment newInstance(String workOrderId) {
        WorkOrderTrackFragment fragment = new WorkOrderTrackFragment();
        Bundle args = new Bundle();
        args.putString("workOrderId", workOrderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "工单轨迹";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindView(view);
        return view;
    }

    @Override
    protected void initView() {
        telephoneHelper = new TelephoneHelper(requireActivity());
        workOrderTrackAdapter = new WorkOrderTrackAdapter(R.layout.item_work_order_track_layout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(workOrderTrackAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        workOrderTrackAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new WorkOrderPoolPresenter();
        mPresenter.initPresenter(new WorkOrderPoolModel(), this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Kept in a field so that later refreshes request the same order.
        workOrderId = bundle.getString("workOrderId");
        mPresenter.getTrackRecord(workOrderId);
    }

    @Override
    public void onRefresh() {
        mPresenter.getTrackRecord(workOrderId);
    }

    public void refreshData() {
        // For callers outside the fragment; the spinner is shown by hand because no swipe started
        // the load.
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.getTrackRecord(workOrderId);
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getTrackRecord(List<TrackRecordBean> list) {
        // Replaces the whole list with the new records; there is no paging here.
        workOrderTrackAdapter.setNewData(list);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TrackRecordBean trackRecordBean = workOrderTrackAdapter.getItem(position);
        // getItem can return null for a position outside the data, in which case the tap is
        // ignored.
        if (trackRecordBean != null) {
            String operatorPhone = trackRecordBean.getOperatorPhone();
            String workPhone = trackRecordBean.getWorkPhone();
            telephoneHelper.telephone(operatorPhone, workPhone);
        }
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(com.czt.saas.R.id.mRecyclerView);
        mSwipeRefreshLayout = view.findViewById(com.czt.saas.R.id.mSwipeRefreshLayout);
    }
}
