/*
 * Lists the user's applications of one business type, taken from the "businessType" extra, page by
 * page, with pull-to-refresh and load-more. mPageNum holds the page to request next: every request
 * sends it, and the response handler replaces it with the value AdapterUtilKt.putData returns
 * after adding the rows. A pull-to-refresh, or a RESULT_OK return from the detail screen, sets it
 * back to 1 and reloads. Tapping a row opens ApplyDetailActivity for result, passing that row's
 * record.
 */
package com.taldarex.wuye.V2.attendance.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.AdapterUtilKt;
import com.taldarex.wuye.V2.attendance.adapter.LeaveRecordAdapter;
import com.taldarex.wuye.V2.attendance.bean.MyLeaveApprovalBean;
import com.taldarex.wuye.V2.attendance.model.ApplyRecordModel;
import com.taldarex.wuye.V2.attendance.presenter.ApplyRecordPresenter;
import com.taldarex.wuye.V2.attendance.view.ApplyRecordView;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.config.Constants;

import java.util.List;

/**
 * 申请记录
 */
public class ApplyRecordActivity extends BaseActivity<ApplyRecordPresenter> implements BaseQuickAdapter.OnItemClickListener, ApplyRecordView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView mRecyclerView;
    private LeaveRecordAdapter leaveRecordAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Ten rows are requested per page, starting from page 1.
     */
    private int mPageSize = 10;
    private int mPageNum = 1;
    /**
     * Stays empty when the extra is missing. It is then sent to the presenter as is, and the title
     * is left unchanged.
     */
    private String businessType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        leaveRecordAdapter = new LeaveRecordAdapter(R.layout.item_leave_record_layout);
        mRecyclerView.setAdapter(leaveRecordAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        leaveRecordAdapter.setOnItemClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Load-more is tied to the RecyclerView, so scrolling to the end calls
        // onLoadMoreRequested.
        leaveRecordAdapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    @Override
    public void initPresenter() {
        mPresenter = new ApplyRecordPresenter();
        mPresenter.initPresenter(new ApplyRecordModel(), this);
    }

    @Override
    public void initData() {
        if (getIntent().hasExtra("businessType")) {
            businessType = getIntent().getStringExtra("businessType");
            // The title is the business type followed by a localized suffix.
            titleLayout.setContentTitle(businessType + I18Utils.INSTANCE.getString(this, R.string.app_aarg));
        }
        // The first page loads when the screen starts.
        mPresenter.myApplyRecord(mPageNum, mPageSize, businessType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leave_record;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, which grows as pages are added.
        MyLeaveApprovalBean recordBean = leaveRecordAdapter.getData().get(position);
        Intent intent = new Intent(this, ApplyDetailActivity.class);
        // The whole record is passed as an extra, so MyLeaveApprovalBean must be Serializable or
        // Parcelable.
        intent.putExtra("LeaveRecordDetail", recordBean);
        startActivityForResult(intent, Constants.REFRESH_ATTENDANCE_RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // A detail screen closing with RESULT_OK reloads from page 1. Unlike onRefresh, load-more
        // stays enabled here.
        if (requestCode == Constants.REFRESH_ATTENDANCE_RECORD) {
            //刷新
            resetToFirstLoad();
            mPageNum = 1;
            mPresenter.myApplyRecord(mPageNum, mPageSize, businessType);
        }
    }

    @Override
    public void myApplyRecord(PagingBean<MyLeaveApprovalBean> data) {
        List<MyLeaveApprovalBean> list = data.getDatas();
        // The returned value becomes the next page to request.
        mPageNum = AdapterUtilKt.putData(leaveRecordAdapter, list, mPageNum, mPageSize);
    }

    @Override
    public void getMyApplyNum(int num) {
        //无需处理
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Also stops the pull-to-refresh spinner once a request ends.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        mPageNum = 1;
        // Load-more is turned off while page 1 reloads.
        leaveRecordAdapter.setEnableLoadMore(false);
        mPresenter.myApplyRecord(mPageNum, mPageSize, businessType);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page stored by the last putData call.
        mPresenter.myApplyRecord(mPageNum, mPageSize, businessType);
    }

    private void bindView(View rootView) {
        swipeRefreshLayout = rootView.findViewById(R.id.mSwipeRefreshLayout);
        mRecyclerView = rootView.findViewById(R.id.mRecyclerView);

    }
}
