/*
 * Shows the user's experience rank and total, plus a paged list of experience records, loaded
 * through ExpPresenter. initData asks for page 1. The reply arrives in myExpRecord, which keeps
 * the whole bean, fills the header and hands that page's records to putData. mPageNum holds the
 * next page to request: pull-to-refresh resets it to 1, load-more reuses it, and putData advances
 * it only when a page came back non-empty. The earn button forwards the latest bean and the
 * sign-in flag from the launching Intent to EarnXPActivity.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.adapter.EXPAdapter;
import com.taldarex.wuye.V2.learn.bean.MyExpRecordBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.model.ExpModel;
import com.taldarex.wuye.V2.learn.presenter.ExpPresenter;
import com.taldarex.wuye.V2.learn.view.ExpView;
import com.taldarex.wuye.widget.CommonToast;

import java.util.List;

//经验值
public class EXPActivity extends BaseActivity<ExpPresenter> implements ExpView, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    private EXPAdapter expAdapter;
    /**
     * 1-based number of the next page to request, not of the last page shown.
     */
    private int mPageNum = 1;
    /**
     * A page shorter than this tells putData that no more pages remain.
     */
    private int mPageSize = 10;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView grade_tv;
    private TextView exp_tv;
    private View mEarnXpBtn;
    /**
     * Not used on this screen; it is only forwarded to EarnXPActivity.
     */
    private boolean signInState;
    /**
     * Null until the first reply; the earn button checks it before opening the next screen.
     */
    private MyExpRecordBean myExpRecordBean;

    @Override
    public void initPresenter() {
        mPresenter = new ExpPresenter();
        mPresenter.initPresenter(new ExpModel(), this);
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());

        Intent intent = getIntent();
        // False when the launcher did not set the extra.
        signInState = intent.getBooleanExtra("signInState", false);

        expAdapter = new EXPAdapter(R.layout.item_exp_record);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(expAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        expAdapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    @Override
    public void initData() {
        mPresenter.myExpRecord(mPageSize, mPageNum);
    }

    private void earn_xp_btn(View v) {
        // Before any reply has arrived, the button shows a "data not obtained" toast instead of
        // navigating.
        if (myExpRecordBean!=null){
          Intent intent = new Intent(this,EarnXPActivity.class);
          intent.putExtra("MyExpRecordBean",myExpRecordBean);
          intent.putExtra("signInState",signInState);
          startActivity(intent);
        }else {
            CommonToast.getInstance("未获取到数据").show();
        }
    }

    @Override
    public void myExpRecord(MyExpRecordBean myExpRecordBean) {

        // Every reply replaces the stored bean, load-more pages included, so the earn screen gets
        // the latest one.
        this.myExpRecordBean = myExpRecordBean;

        String expRank = myExpRecordBean.getExpRank();
        grade_tv.setText(I18Utils.INSTANCE.getString(this,R.string.app_adit)+":"+expRank);
        exp_tv.setText(String.valueOf(myExpRecordBean.getTotalExp()));

        PagingBean<MyExpRecordBean.DatasBean> expRecordListVOs = myExpRecordBean.getExpRecordListVOs();
        List<MyExpRecordBean.DatasBean> datas = expRecordListVOs.getDatas();
        putData(datas);
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // The base stopLoading does not end the pull-to-refresh spinner, so it is cleared here.
        if(mSwipeRefreshLayout.isRefreshing()){
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Example with mPageSize 10: page 1 returns 10 items, so setNewData runs, mPageNum becomes 2
     * and loadMoreComplete keeps paging open. Page 2 then returns 4 items: they are appended,
     * mPageNum becomes 3, and loadMoreEnd(false) closes paging because 4 < 10.
     */
    private void putData(List datas) {
        // Must be read before mPageNum is incremented below.
        boolean isRefresh = mPageNum == 1;
        int size = datas == null ? 0 : datas.size();
        if (size > 0) {
            mPageNum++;
        }
        if (isRefresh) {
            expAdapter.setNewData(datas);
        } else {
            if (size > 0)
                expAdapter.addData(datas);
        }
        // An empty or null refresh page calls loadMoreEnd(true) and replaces the list with that
        // empty result.
        if (size < mPageSize) {
            expAdapter.loadMoreEnd(isRefresh);
        } else {
            expAdapter.loadMoreComplete();
        }
        // Turns back on the load-more that onRefresh switched off.
        if (isRefresh)
            expAdapter.setEnableLoadMore(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_empirical_value;
    }

    @Override
    public void onRefresh() {
        mPageNum = 1;
        // Load-more stays off while page 1 reloads, so it cannot request a page with the reset
        // counter; putData re-enables it.
        expAdapter.setEnableLoadMore(false);
        mPresenter.myExpRecord(mPageSize, mPageNum);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.myExpRecord(mPageSize, mPageNum);
    }

    private void bindView(View parentView) {
        mRecyclerView = parentView.findViewById(R.id.mRecyclerView);
        mSwipeRefreshLayout = parentView.findViewById(R.id.mSwipeRefreshLayout);
        exp_tv = parentView.findViewById(R.id.exp_tv);
        grade_tv = parentView.findViewById(R.id.grade_tv);
        mEarnXpBtn = parentView.findViewById(R.id.earn_xp_btn);
        mEarnXpBtn.setOnClickListener(v -> earn_xp_btn(v));
    }
}
