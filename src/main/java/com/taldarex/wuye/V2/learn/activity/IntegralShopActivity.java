/*
 * Lists points-exchange goods in a two-column grid with pull-to-refresh and paged loading. Every
 * load goes through mPresenter.commodityList with the current page size and number. Results come
 * back to commodityList, where putData decides whether to replace or append and advances mPageNum.
 * The first load, a refresh and each IntegralChangeEvent all restart at page 1, and tapping an
 * item opens its detail screen.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.adapter.IntegralGoodsAdapter;
import com.taldarex.wuye.V2.learn.bean.IntegralChangeEvent;
import com.taldarex.wuye.V2.learn.bean.IntegralGoodsBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.model.CommodityListModel;
import com.taldarex.wuye.V2.learn.presenter.CommodityListPresenter;
import com.taldarex.wuye.V2.learn.view.CommodityListView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralShopActivity extends BaseActivity<CommodityListPresenter>
        implements BaseQuickAdapter.OnItemClickListener ,
        CommodityListView ,
        SwipeRefreshLayout.OnRefreshListener ,
        BaseQuickAdapter.RequestLoadMoreListener {

    private IntegralGoodsAdapter goodsAdapter;
    /**
     * Next page to request, starting at 1; putData advances it only after a non-empty page and
     * treats page 1 as a refresh.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_shop;
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        goodsAdapter = new IntegralGoodsAdapter(R.layout.item_integral_goods_layout);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        goodsAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Registered here and unregistered in onDestroy so the event bus stops delivering to a
        // destroyed screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initPresenter() {
        mPresenter = new CommodityListPresenter();
        mPresenter.initPresenter(new CommodityListModel(), this);
    }

    @Override
    public void initData() {
        mPresenter.commodityList(mPageSize, mPageNum);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void IntegralChange(IntegralChangeEvent event) {
        mPageNum = 1;
        mPresenter.commodityList(mPageSize, mPageNum);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IntegralGoodsBean bean = goodsAdapter.getData().get(position);
        Intent intent = new Intent(this, IntegralGoodsDetailActivity.class);
        intent.putExtra("IntegralGoodsBean", bean);
        startActivity(intent);
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Also clears the pull-to-refresh spinner when a load ends.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void commodityList(PagingBean<IntegralGoodsBean> bean) {
        putData(bean.getDatas());
    }

    @Override
    public void onRefresh() {
        mPageNum = 1;
        // Load-more is switched off during a refresh so a scroll cannot request a page in between;
        // putData switches it back on for the page-1 result.
        goodsAdapter.setEnableLoadMore(false);
        mPresenter.commodityList(mPageSize, mPageNum);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests mPageNum, which putData has already moved past the last loaded page.
        mPresenter.commodityList(mPageSize, mPageNum);
    }

    /**
     * Worked example with page size 10: a first load of 10 items replaces the list, moves mPageNum
     * to 2 and completes load-more. A following load of 4 appends, moves it to 3 and ends
     * load-more. A null or empty later page leaves both the list and mPageNum unchanged and also
     * ends load-more.
     */
    private void putData(List payListBeans) {
        boolean isRefresh = this.mPageNum == 1;
        int size = payListBeans == null ? 0 : payListBeans.size();
        if (size > 0) {
            this.mPageNum++;
        }
        if (isRefresh) {
            goodsAdapter.setNewData(payListBeans);
        } else {
            if (size > 0)
                goodsAdapter.addData(payListBeans);
        }
        // A page with fewer items than mPageSize means there are no more pages; isRefresh is
        // passed so a short first page is ended differently from a short later one.
        if (size < mPageSize)
            goodsAdapter.loadMoreEnd(isRefresh);
        else
            goodsAdapter.loadMoreComplete();
        if (isRefresh) {
            goodsAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void bindView(View convertView) {
        mRecyclerView = convertView.findViewById(R.id.mRecyclerView);
        swipeRefreshLayout =  convertView.findViewById(R.id.mSwipeRefreshLayout);
    }
}
