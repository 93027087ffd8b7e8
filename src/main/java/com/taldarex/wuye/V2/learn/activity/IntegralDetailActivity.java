/*
 * Lists credit history page by page, with pull-to-refresh and load-more. mPageNum is the next page
 * to request: initData and onLoadMoreRequested send it unchanged, onRefresh resets it to 1 first,
 * and putData advances it only when a page returns rows. Results arrive from
 * CreaditDetailPresenter in creaditDetail, and stopLoading also clears the refresh spinner.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.adapter.MyIntegralAdapter;
import com.taldarex.wuye.V2.learn.bean.IntegralDetailBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.model.CreaditDetailModel;
import com.taldarex.wuye.V2.learn.presenter.CreaditDetailPresenter;
import com.taldarex.wuye.V2.learn.view.CreaditDetailView;

import java.util.List;

public class IntegralDetailActivity extends BaseActivity<CreaditDetailPresenter> implements CreaditDetailView,SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Next page number to request, starting at 1; a page with fewer than mPageSize rows ends
     * load-more.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;
    private MyIntegralAdapter integralAdapter;

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());

        integralAdapter = new MyIntegralAdapter(R.layout.item_integral_detail);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(IntegralDetailActivity.this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(integralAdapter);

        swipeRefreshLayout.setOnRefreshListener(this);
        integralAdapter.setOnLoadMoreListener(this,mRecyclerView);
    }

    @Override
    public void initData() {
        mPresenter.creaditDetail(mPageSize,mPageNum);
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new CreaditDetailPresenter();
        mPresenter.initPresenter(new CreaditDetailModel(),this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_detail;
    }


    private void bindView(View v){
        // These ids come from the com.czt.saas R class rather than this module's R.
        mRecyclerView = v.findViewById(com.czt.saas.R.id.mRecyclerView);
        swipeRefreshLayout = v.findViewById(com.czt.saas.R.id.mSwipeRefreshLayout);
    }

    @Override
    public void onRefresh() {
        mPageNum = 1;
        // Load-more is switched off during a refresh so that a scroll-triggered page request does
        // not overlap it; putData turns it back on when the first page arrives.
        integralAdapter.setEnableLoadMore(false);
        mPresenter.creaditDetail(mPageSize,mPageNum);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.creaditDetail(mPageSize,mPageNum);
    }

    @Override
    public void creaditDetail(PagingBean<IntegralDetailBean> listPagingBean) {
        putData(listPagingBean.getDatas());
    }

    private void putData(List list){
        // Example with page size 10: a first page of 10 rows replaces the data, moves mPageNum to
        // 2 and completes load-more. A following page of 4 rows is appended, moves mPageNum to 3
        // and ends load-more. A null or empty result leaves mPageNum unchanged, and on the first
        // page it still replaces the list.
        boolean isFirstPage = mPageNum == 1;
        int size = list != null ? list.size() : 0;
        if(size > 0) mPageNum++;
        if(isFirstPage){
            integralAdapter.setNewData(list);
        }else if(size > 0){
            integralAdapter.addData(list);
        }
        if(size < mPageSize){
            // The argument is true only for the first page, which BaseQuickAdapter treats as
            // hiding the end-of-list footer.
            integralAdapter.loadMoreEnd(isFirstPage);
        }else{
            integralAdapter.loadMoreComplete();
        }
        if(isFirstPage){
            integralAdapter.setEnableLoadMore(true);
        }
    }
}
