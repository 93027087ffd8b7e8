/*
 * Shows a paged list of assessment summaries with pull-to-refresh and load-more. firstVisible
 * requests page 1, the presenter replies through getListSum, and putData either replaces or
 * appends rows and advances mPageNum. Tapping a row opens the review detail screen with that row's
 * bean as an extra. Every request sends an empty filter string.
 */
package com.taldarex.wuye.V2.performance.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.Base.NetFragment;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.performance.activity.PerformanceReviewDetailActivity;
import com.taldarex.wuye.V2.performance.adapter.PerformanceReviewAdapter;
import com.taldarex.wuye.V2.performance.bean.AssessmentSumBean;
import com.taldarex.wuye.V2.performance.model.PerformanceModel;
import com.taldarex.wuye.V2.performance.presenter.PerformanceManagementPresenter;
import com.taldarex.wuye.V2.performance.view.PerformanceReviewView;

import java.util.List;

public class PerformanceReviewFragment extends NetFragment<PerformanceManagementPresenter>
        implements PerformanceReviewView, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private PerformanceReviewAdapter performanceReviewAdapter;
    private int mPageSize = 10;
    /**
     * Next page to request; putData advances it only when a response has rows, and the value 1
     * makes it replace the list.
     */
    private int mPageNum = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        bindView(rootView);
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_performance_review;
    }

    @Override
    protected void initView() {
        performanceReviewAdapter = new PerformanceReviewAdapter(R.layout.item_performance_review_layout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(performanceReviewAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        performanceReviewAdapter.setOnLoadMoreListener(this, mRecyclerView);
        performanceReviewAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PerformanceManagementPresenter();
        mPresenter.initPresenter(new PerformanceModel(), this);
    }

    @Override
    protected void firstVisible() {
        // The empty string is the filter used for every request in this fragment.
        mPresenter.getListSum("", mPageSize, mPageNum);
    }



    @Override
    public void stopLoading() {
        super.stopLoading();
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getListSum(PagingBean<AssessmentSumBean> paging) {
        putData(paging.getDatas());
    }

    /**
     * With page size 10, a first page of 10 rows replaces the list and sets mPageNum to 2; a later
     * page of 3 rows is appended and ends loading.
     */
    private void putData(List datas) {
        boolean isRefresh = mPageNum == 1;
        int size = datas != null ? datas.size() : 0;
        if (size > 0) {
            mPageNum += 1;
        }
        if (isRefresh) {
            performanceReviewAdapter.setNewData(datas);
        } else {
            if (size > 0) {
                performanceReviewAdapter.addData(datas);
            }
        }
        // Fewer rows than mPageSize marks the last page; a page of exactly 10 keeps load-more
        // active, so one more request is made that may return nothing.
        if (size < mPageSize) {
            performanceReviewAdapter.loadMoreEnd(isRefresh);
        } else {
            performanceReviewAdapter.loadMoreComplete();
        }
        if (isRefresh) {
            performanceReviewAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onRefresh() {
        // Load-more stays enabled during this refresh, so a scroll during the reload can also
        // request page 1.
        mPageNum = 1;
        mPresenter.getListSum("", mPageSize, mPageNum);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the page number already advanced by putData, so it asks for the page after the last
        // one that had rows.
        mPresenter.getListSum("", mPageSize, mPageNum);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every row in the adapter is an AssessmentSumBean, as getListSum
        // supplies.
        AssessmentSumBean bean = (AssessmentSumBean) adapter.getData().get(position);

        Intent intent = new Intent(context, PerformanceReviewDetailActivity.class);
        // The detail screen must read the bean under the key "assessmentSumBean".
        intent.putExtra("assessmentSumBean",bean);
        startActivity(intent);
    }

    private void bindView(View rootView) {
        mRecyclerView = rootView.findViewById(com.czt.saas.R.id.mRecyclerView);
        mSwipeRefreshLayout = rootView.findViewById(com.czt.saas.R.id.mSwipeRefreshLayout);
    }
}
