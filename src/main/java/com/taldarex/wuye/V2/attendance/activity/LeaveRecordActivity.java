/*
 * Shows the user's leave records as a paged list with pull-to-refresh and load-more at the bottom.
 * mPageNum always holds the next page to request. Each presenter result goes through putData,
 * which replaces the list on page 1, appends on later pages, and ends load-more when a page comes
 * back short. Tapping a record opens its detail, and an OK result reloads from page 1.
 */
package com.taldarex.wuye.V2.attendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.attendance.adapter.LeaveRecordAdapter;
import com.taldarex.wuye.V2.attendance.bean.MyLeaveApprovalBean;
import com.taldarex.wuye.V2.attendance.model.ApplyRecordModel;
import com.taldarex.wuye.V2.attendance.presenter.LeaveRecordPresenter;
import com.taldarex.wuye.V2.attendance.view.LeaveRecordView;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.config.Constants;

import java.util.List;

public class LeaveRecordActivity extends BaseActivity<LeaveRecordPresenter>
        implements BaseQuickAdapter.OnItemClickListener, LeaveRecordView,
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    private LeaveRecordAdapter leaveRecordAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;

    /**
     * A page shorter than this size marks the end of the data.
     */
    private int mPageSize = 10;
    private int mPageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        leaveRecordAdapter = new LeaveRecordAdapter(R.layout.item_leave_record_layout);
        mRecyclerView.setAdapter(leaveRecordAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        leaveRecordAdapter.setOnItemClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        leaveRecordAdapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    @Override
    public void initData() {
        mPresenter.myHolidayRecord(mPageNum, mPageSize);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leave_record;
    }

    @Override
    public void initPresenter() {
        mPresenter = new LeaveRecordPresenter();
        mPresenter.initPresenter(new ApplyRecordModel(), this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyLeaveApprovalBean leaveRecord =
                leaveRecordAdapter.getData().get(position);
        Intent intent = new Intent(LeaveRecordActivity.this, ApplyDetailActivity.class);
        intent.putExtra("LeaveRecordDetail", leaveRecord);
        startActivityForResult(intent, Constants.REFRESH_ATTENDANCE_RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only the detail screen's result triggers the reload, and only when it returned
        // RESULT_OK.
        if (requestCode == Constants.REFRESH_ATTENDANCE_RECORD) {
            resetToFirstLoad();
            mPageNum = 1;
            mPresenter.myHolidayRecord(mPageNum, mPageSize);
        }
    }

    @Override
    public void myHolidayRecord(PagingBean<MyLeaveApprovalBean> pagingBean) {
        putData(pagingBean.getDatas());
    }

    private void putData(List dataList) {
        // Taken before the increment, so it describes the page just received. Example with size
        // 10: the first call gets 10 rows, so mPageNum goes 1 to 2, the list is replaced and
        // load-more completes. The next call gets 4 rows, so mPageNum becomes 3, the rows are
        // appended and load-more ends.
        boolean isFirstPage = mPageNum == 1;
        int size = dataList == null ? 0 : dataList.size();
        if (size > 0) {
            // An empty page leaves mPageNum as is, so another load-more asks for the same page
            // again.
            mPageNum++;
        }
        if (isFirstPage) {
            // On page 1 even a null or empty result replaces the list, which clears old rows after
            // a refresh.
            leaveRecordAdapter.setNewData(dataList);
        } else if (size > 0) {
            leaveRecordAdapter.addData(dataList);
        }
        if (size < mPageSize) {
            // isFirstPage is passed on so the adapter can treat a short first page differently
            // from a short later page.
            leaveRecordAdapter.loadMoreEnd(isFirstPage);
        } else {
            leaveRecordAdapter.loadMoreComplete();
        }
        if (isFirstPage) {
            // Turns load-more back on after onRefresh switched it off.
            leaveRecordAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        mPageNum = 1;
        // Load-more stays off during a refresh so both can't request pages at once.
        leaveRecordAdapter.setEnableLoadMore(false);
        mPresenter.myHolidayRecord(mPageNum, mPageSize);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests mPageNum, which putData has already moved past the last filled page.
        mPresenter.myHolidayRecord(mPageNum, mPageSize);
    }

    private void bindView(View view) {
        // These view ids come from a different package's R class than the layout id.
        swipeRefreshLayout = view.findViewById(com.czt.saas.R.id.mSwipeRefreshLayout);
        mRecyclerView = view.findViewById(com.czt.saas.R.id.mRecyclerView);
    }
}
