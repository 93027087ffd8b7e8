/*
 * Shows the user's adopted list in pages, with pull-to-refresh and more rows loaded on scrolling
 * to the end. firstVisible, onRefresh and onLoadMoreRequested each ask MineAdoptPresenter, built
 * over a QuestionsAnswersModel, for page mPageNum. The answer comes back through
 * pageQueryAdoptList into putData, the only method that advances mPageNum, so each request uses
 * the page the previous answer left behind.
 */
package com.taldarex.wuye.V2.learn.fragment;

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
import com.taldarex.wuye.V2.learn.adapter.MineAdoptAdapter;
import com.taldarex.wuye.V2.learn.bean.MineAdoptBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.model.QuestionsAnswersModel;
import com.taldarex.wuye.V2.learn.presenter.MineAdoptPresenter;
import com.taldarex.wuye.V2.learn.view.MineAdoptView;

import java.util.List;

public class MineAdoptFragment extends NetFragment<MineAdoptPresenter> implements MineAdoptView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private int mPageNum = 1;
    /**
     * Sent with every request, and also the cutoff below which putData treats a page as the last
     * one.
     */
    private int mPageSize = 10;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private MineAdoptAdapter mineAdoptAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_quiz;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindView(view);
        return view;
    }

    @Override
    protected void initView() {
        mineAdoptAdapter = new MineAdoptAdapter(R.layout.lecturer_questions_and_answer_item);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mineAdoptAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        mineAdoptAdapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MineAdoptPresenter();
        mPresenter.initPresenter(new QuestionsAnswersModel(), this);
    }

    @Override
    protected void firstVisible() {
        mPageNum = 1;
        // The presenter takes the page size first and the page number second.
        mPresenter.pageQueryAdoptList(String.valueOf(mPageSize), String.valueOf(mPageNum));
    }

    @Override
    public void onRefresh() {
        mPageNum = 1;
        // Turned off so a scroll to the bottom cannot request a later page while page 1 reloads;
        // putData turns it back on when the first page arrives.
        mineAdoptAdapter.setEnableLoadMore(false);
        mPresenter.pageQueryAdoptList(String.valueOf(mPageSize), String.valueOf(mPageNum));
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.pageQueryAdoptList(String.valueOf(mPageSize), String.valueOf(mPageNum));
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Also stops the spinner that a pull-to-refresh started; the check skips the call when no
        // refresh is running.
        if (swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void pageQueryAdoptList(PagingBean<MineAdoptBean> bean) {
        putData(bean.getDatas());
    }

    private void putData(List list) {
        // Read before the increment below, so it describes the page that was just answered.
        boolean isFirstPage = mPageNum == 1;
        int size = list == null ? 0 : list.size();

        // An empty answer leaves mPageNum unchanged, so the next load-more asks for the same page
        // again.
        if (size > 0) {
            mPageNum++;
        }
        if (isFirstPage) {
            // Page 1 replaces all rows, which drops the rows from before a refresh.
            mineAdoptAdapter.setNewData(list);
        } else {
            if (size > 0) {
                mineAdoptAdapter.addData(list);
            }
        }
        // Fewer than mPageSize items ends paging. With size 10, a first page of 3 calls
        // loadMoreEnd(true), which in this adapter library hides the end footer. A later page of 4
        // calls loadMoreEnd(false), and a full page of 10 only completes this load.
        if (size < mPageSize) {
            mineAdoptAdapter.loadMoreEnd(isFirstPage);
        } else {
            mineAdoptAdapter.loadMoreComplete();
        }
        if (isFirstPage) {
            mineAdoptAdapter.setEnableLoadMore(true);
        }
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(com.czt.saas.R.id.mRecyclerView);
        swipeRefreshLayout = view.findViewById(com.czt.saas.R.id.swipeRefreshLayout);
    }
}
