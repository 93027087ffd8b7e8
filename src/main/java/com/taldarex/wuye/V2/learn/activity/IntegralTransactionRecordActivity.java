/*
 * Shows the user's points-exchange orders as a paged list filtered by tab, and lets the user open,
 * pay for, cancel or delete an order. Tab selection, pull-to-refresh and load-more all call the
 * presenter's orderRecord with the page size, the page number and the current state string. The
 * presenter answers through orderRecord, deleteOrder and cancelPayment. Paging state lives in
 * mPageNum: it is reset to 1 before a fresh load, and putData advances it only when a page brings
 * rows. The recordBean field holds the row last acted on, so the delete and cancel callbacks can
 * update that row locally instead of reloading the list.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.Interface.TabSelectListener;
import com.taldarex.base.util.AppManager;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.StatusBarCompat;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.TabUtils;
import com.taldarex.wuye.V2.learn.adapter.TransactionRecordAdapter;
import com.taldarex.wuye.V2.learn.bean.IntegralGoodsBean;
import com.taldarex.wuye.V2.learn.bean.IntegralTransactionRecordBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.model.OrderRecordModel;
import com.taldarex.wuye.V2.learn.presenter.OrderRecordPresenter;
import com.taldarex.wuye.V2.learn.view.CancelOrderView;
import com.taldarex.wuye.V2.learn.view.OrderRecordView;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 交易记录页面
 */
public class IntegralTransactionRecordActivity extends BaseActivity<OrderRecordPresenter> implements OrderRecordView,
        CancelOrderView,
        BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemLongClickListener {

    private RecyclerView mRecyclerView;
    private MagicIndicator magicIndicator;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TransactionRecordAdapter transactionRecordAdapter;
    /**
     * Next page to request, starting at 1; putData treats a response as a fresh list exactly when
     * this is still 1.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;
    /**
     * State filter sent to the server; it is always one of the untranslated tab strings built in
     * initView, and it starts on the all-orders one.
     */
    private String state = "全部";
    /**
     * Row targeted by the latest child click or long-press; deleteOrder and cancelPayment change
     * or remove this row when the server confirms.
     */
    private IntegralTransactionRecordBean recordBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        // Filter values passed to the presenter, kept apart from the translated labels below; both
        // lists are indexed by the same tab position, so their order must match.
        final List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("已发货");
        titles.add("已取消");
        List<String> titleList = new ArrayList<>();
        titleList.add(I18Utils.INSTANCE.getString(this,R.string.all_str));
        titleList.add(I18Utils.INSTANCE.getString(this,R.string.app_aatr));
        titleList.add(I18Utils.INSTANCE.getString(this,R.string.app_adjb));
        titleList.add(I18Utils.INSTANCE.getString(this,R.string.app_adje));
        titleList.add(I18Utils.INSTANCE.getString(this,R.string.app_adjh));
        TabUtils.initBlueTab(this, titleList, magicIndicator, new TabSelectListener() {
            @Override
            public void tabSelect(int position) {
                // A tab change restarts at page 1 with the new state; load-more is turned off so
                // it cannot fetch a page of the old filter while page 1 loads, and putData turns
                // it back on.
                mPageNum = 1;
                state = titles.get(position);
                transactionRecordAdapter.setEnableLoadMore(false);
                mSwipeRefreshLayout.setRefreshing(true);
                mPresenter.orderRecord(mPageSize, mPageNum, state);
            }
        });
        transactionRecordAdapter = new TransactionRecordAdapter(R.layout.item_integral_exchange_record);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(transactionRecordAdapter);
        transactionRecordAdapter.setOnItemClickListener(this);
        transactionRecordAdapter.setOnItemChildClickListener(this);
        transactionRecordAdapter.setOnItemLongClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Load-more is tied to the RecyclerView, so the adapter calls onLoadMoreRequested when the
        // end of the list is reached.
        transactionRecordAdapter.setOnLoadMoreListener(IntegralTransactionRecordActivity.this, mRecyclerView);
    }

    @Override
    protected void setSatusBarColor(boolean colorResId) {
        StatusBarCompat.setTranslucentStatus(this, true);
    }

    @Override
    public void initPresenter() {
        mPresenter = new OrderRecordPresenter();
        mPresenter.initPresenter(new OrderRecordModel(), this);
    }

    @Override
    public void initData() {
        // The first load uses page 1 and the default all-orders state.
        mPresenter.orderRecord(mPageSize, mPageNum, state);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_record;
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Only the pull-to-refresh spinner is cleared here; any other loading UI is left to the
        // base class.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's bean is handed to the detail screen as an intent extra.
        IntegralTransactionRecordBean recordBean = transactionRecordAdapter.getData().get(position);
        Intent intent = new Intent(this, IntegralOrderDetailActivity.class);
        intent.putExtra("IntegralTransactionRecordBean", recordBean);
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        recordBean = transactionRecordAdapter.getData().get(position);
        // Reads the first commodity of the order, so each order reaching here must carry at least
        // one commodity detail.
        IntegralTransactionRecordBean.OrderCommodityDetailVOSBean OrderCommodityDetailVOSBean
                = recordBean.getOrderCommodityDetailVOS().get(0);
        String orderId = recordBean.getOrderId();
        switch (view.getId()) {
            case R.id.cancel_order_btn://取消订单
                resetToFirstLoad();
                mPresenter.cancelPayment(orderId);
                break;
            case R.id.payment_btn://付款
                // The pay screen gets a goods bean rebuilt from that first commodity, plus the buy
                // count and the order's actual pay as strings, and the order id.
                IntegralGoodsBean bean = new IntegralGoodsBean();
                Intent intent = new Intent(this, IntegralPaymentActivity.class);
                bean.setCoverLink(OrderCommodityDetailVOSBean.getCoverLink());
                bean.setCommodityName(OrderCommodityDetailVOSBean.getCommodityName());
                bean.setPresent(OrderCommodityDetailVOSBean.getPresent());
                intent.putExtra("IntegralGoodsBean", bean);
                intent.putExtra("BuyNum", String.valueOf(OrderCommodityDetailVOSBean.getBuyNum()));
                intent.putExtra("PaymentNum", String.valueOf(recordBean.getActualPay()));
                intent.putExtra("OrderId", orderId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored in the field because both the dialog's confirm callback and the later deleteOrder
        // response need this row.
        recordBean = transactionRecordAdapter.getData().get(position);
        String msg = I18Utils.INSTANCE.getString(this,R.string.app_adji);
        //长按弹出提示框
        TwoButtonDialog dialog = new TwoButtonDialog(AppManager.getAppManager().getCurrentActivity(), msg,
                new TwoButtonDialog.DialogClickListener() {
                    @Override
                    public void sureBtnClick() {
                        //删除订单
                        resetToFirstLoad();
                        mPresenter.deleteOrder(recordBean.getOrderId());
                    }

                    @Override
                    public void negativeClick() {
                    }
                });
        dialog.showDialog();
        // Returning true marks the long press as handled.
        return true;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 of the current state, with load-more off until putData
        // re-enables it.
        mPageNum = 1;
        transactionRecordAdapter.setEnableLoadMore(false);
        mPresenter.orderRecord(mPageSize, mPageNum, state);
    }

    @Override
    public void onLoadMoreRequested() {
        // mPageNum already points past the last page loaded, because putData advanced it.
        mPresenter.orderRecord(mPageSize, mPageNum, state);
    }

    @Override
    public void orderRecord(PagingBean<IntegralTransactionRecordBean> recordBeans) {
        // Only the rows of the paging wrapper are used; its other fields are ignored here.
        putData(recordBeans.getDatas());
    }

    @Override
    public void deleteOrder(String s) {
        if (recordBean != null) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this,R.string.app_adjj)).show();
            transactionRecordAdapter.getData().remove(recordBean);
            transactionRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cancelPayment(String orderId) {
        if (recordBean != null) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this,R.string.app_adjk)).show();
            // In the all-orders tab the row stays and only its state changes to cancelled; under
            // any other filter the row no longer matches the tab, so it is dropped from the list.
            if (state.equals("全部")) {
                recordBean.setState("已取消");
            } else {
                transactionRecordAdapter.getData().remove(recordBean);  //删除当前条目信息
            }
            transactionRecordAdapter.notifyDataSetChanged();
        }
    }

    private void putData(List datas) {
        // Decided before mPageNum changes: a response to page 1 replaces the list, and any later
        // page appends.
        boolean reset = mPageNum == 1;
        int size = datas == null ? 0 : datas.size();
        if (size > 0) {
            // The page counter only moves on a non-empty page, so an empty response leaves the
            // next request on the same page number.
            mPageNum = mPageNum + 1;
        }
        if (reset) {
            transactionRecordAdapter.setNewData(datas);
        } else {
            if (size > 0) {
                transactionRecordAdapter.addData(datas);
            }
        }
        // A short page means the end was reached. Example with size 10: page 1 returns 4 rows, so
        // mPageNum becomes 2, the list is replaced, and loadMoreEnd(true) is called. Page 3
        // returning 0 rows leaves mPageNum at 3, adds nothing, and calls loadMoreEnd(false).
        // Exactly 10 rows calls loadMoreComplete, so another page can be requested.
        if (size < mPageSize) {
            //第一页如果不够一页,就不显示没有更多数据布局
            transactionRecordAdapter.loadMoreEnd(reset);
        } else {
            transactionRecordAdapter.loadMoreComplete();
        }
        // Re-enables the load-more that the tab and refresh paths turned off before asking for
        // page 1.
        if (reset) {
            transactionRecordAdapter.setEnableLoadMore(true);
        }
    }

    private void bindView(View contentView) {
        mRecyclerView = contentView.findViewById(com.czt.saas.R.id.mRecyclerView);
        magicIndicator = contentView.findViewById(com.czt.saas.R.id.magic_indicator);
        mSwipeRefreshLayout = contentView.findViewById(com.czt.saas.R.id.mSwipeRefreshLayout);
    }
}
