/*
 * Lists the user's points-mall orders in five state tabs, with pull-to-refresh and page-by-page
 * loading, and lets the user open, pay, cancel or delete an order. Every load calls
 * OrderRecordPresenter.orderRecord with page size, page number and the selected state string. The
 * result comes back to orderRecord, where putData replaces or appends the adapter data and moves
 * mPageNum forward. Cancel and delete keep the touched row in recordBean so their callbacks can
 * update just that row. An EventBus subscription, live from initView to onDestroy, reloads the
 * first page when the detail page reports a cancel.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 @说明：积分商城之订单记录界面
 */
public class IntegralOrderRecordActivity extends BaseActivity<OrderRecordPresenter> implements OrderRecordView, CancelOrderView ,BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener {

    private MagicIndicator magicIndicator;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Next page to request, starting at 1; putData advances it only when a page returns rows, and
     * every reload sets it back to 1.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;
    private TransactionRecordAdapter transactionRecordAdapter;
    /**
     * Row last touched by a child button or a long press; deleteOrder and cancelPayment act on
     * this object.
     */
    private IntegralTransactionRecordBean recordBean;
    /**
     * State key sent with each request; "全部" is the first tab's key and cancelPayment checks for
     * it.
     */
    private String state = "全部";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        // Request keys by tab position, parallel to the translated labels in tabTitles, so tab
        // index 2 sends "待发货" whatever language its label shows.
        List titles = new ArrayList();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("已发货");
        titles.add("已取消");
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add(I18Utils.INSTANCE.getString(this,R.string.all_str));
        tabTitles.add(I18Utils.INSTANCE.getString(this,R.string.app_aatr));
        tabTitles.add(I18Utils.INSTANCE.getString(this,R.string.app_adjb));
        tabTitles.add(I18Utils.INSTANCE.getString(this,R.string.app_adje));
        tabTitles.add(I18Utils.INSTANCE.getString(this,R.string.app_adjh));
        TabUtils.initBlueTab(this,tabTitles,magicIndicator,new TabSelectListener() {
            @Override
            public void tabSelect(int index) {
                //tab选择回调
                mPageNum = 1;
                state = (String) titles.get(index);
                transactionRecordAdapter.setEnableLoadMore(false);
                mSwipeRefreshLayout.setRefreshing(true);
                mPresenter.orderRecord(mPageSize, mPageNum, state);
            }
        });
        transactionRecordAdapter = new TransactionRecordAdapter(R.layout.item_integral_exchange_record);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(transactionRecordAdapter);
        transactionRecordAdapter.setOnItemClickListener(this);
        transactionRecordAdapter.setOnItemChildClickListener(this);
        transactionRecordAdapter.setOnItemLongClickListener(this);
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //上拉加载更多
        transactionRecordAdapter.setOnLoadMoreListener(this, mRecyclerView);
        //注册事件总线
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setSatusBarColor(boolean isLoginOrPrivacy) {
        StatusBarCompat.setTranslucentStatus(this, true);
    }

    @Override
    public void initPresenter() {
        mPresenter = new OrderRecordPresenter();
        mPresenter.initPresenter(new OrderRecordModel(), this);
    }

    @Override
    public void initData() {
        // The first load uses the initial values: page 1 and "全部".
        mPresenter.orderRecord(mPageSize, mPageNum, state);
    }

    @Override
    public void stopLoading() {
        // Besides the base handling, this ends the spinner that a tab switch or pull gesture
        // turned on.
        super.stopLoading();
        //关闭下拉刷新
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //进入详情
        IntegralTransactionRecordBean integralTransactionRecordBean = transactionRecordAdapter.getData().get(position);
        Intent intent = new Intent(this, IntegralOrderDetailActivity.class);
        intent.putExtra("IntegralTransactionRecordBean", integralTransactionRecordBean);
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is saved before the request so the cancel callback can update it; the first
        // commodity is read on every child click, so each row needs at least one.
        recordBean = transactionRecordAdapter.getData().get(position);
        //获取第一条数据
        IntegralTransactionRecordBean.OrderCommodityDetailVOSBean commodityDetailVOSBean = recordBean.getOrderCommodityDetailVOS().get(0);
        String orderId = recordBean.getOrderId();
        int id = view.getId();
        if (id == R.id.cancel_order_btn) {
            resetToFirstLoad();
            mPresenter.cancelPayment(orderId);
        } else if (id == R.id.payment_btn) {
            //点击立即支付，跳转支付页面
            IntegralGoodsBean goodsBean = new IntegralGoodsBean();
            Intent intent = new Intent(this, IntegralPaymentActivity.class);
            goodsBean.setCoverLink(commodityDetailVOSBean.getCoverLink());
            goodsBean.setCommodityName(commodityDetailVOSBean.getCommodityName());
            goodsBean.setPresent(commodityDetailVOSBean.getPresent());
            intent.putExtra("IntegralGoodsBean", goodsBean);
            intent.putExtra("BuyNum", String.valueOf(commodityDetailVOSBean.getBuyNum()));
            intent.putExtra("PaymentNum", String.valueOf(recordBean.getActualPay()));
            intent.putExtra("OrderId", orderId);
            // Unlike the detail page, the list stays open beneath the payment page.
            startActivity(intent);
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        recordBean = transactionRecordAdapter.getData().get(position);
        String content = I18Utils.INSTANCE.getString(this,R.string.app_adji);
        // Only the confirm button deletes; negativeClick does nothing.
        new TwoButtonDialog(AppManager.getAppManager().getCurrentActivity(), content, new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                resetToFirstLoad();
                mPresenter.deleteOrder(recordBean.getOrderId());
            }

            @Override
            public void negativeClick() {

            }
        }).showDialog();
        // Returning true consumes the long press, so it is not also handled as a click.
        return true;
    }

    @Override
    public void onRefresh() {
        // The swipe layout shows its own spinner on a pull, so this does not call
        // setRefreshing(true) as tabSelect does.
        mPageNum = 1;
        transactionRecordAdapter.setEnableLoadMore(false);
        mPresenter.orderRecord(mPageSize, mPageNum, state);
    }

    @Override
    public void onLoadMoreRequested() {
        // mPageNum was already advanced by the last putData, so this asks for the page after the
        // last rows received.
        mPresenter.orderRecord(mPageSize, mPageNum, state);
    }

    @Override
    public void orderRecord(PagingBean<IntegralTransactionRecordBean> pagingBean) {
        List<IntegralTransactionRecordBean> record = pagingBean.getDatas();
        putData(record);
    }

    //删除订单
    @Override
    public void deleteOrder(String orderId) {
        // Removes the saved row object from the adapter data and redraws the list.
        if (recordBean == null) return;
        CommonToast.getInstance(I18Utils.INSTANCE.getString(IntegralOrderRecordActivity.this,R.string.app_adjj)).show();
        transactionRecordAdapter.getData().remove(recordBean);
        transactionRecordAdapter.notifyDataSetChanged();
    }

    //取消订单
    @Override
    public void cancelPayment(String orderId) {
        if (recordBean == null) return;
        CommonToast.getInstance(I18Utils.INSTANCE.getString(IntegralOrderRecordActivity.this,R.string.app_adjk)).show();
        // In the "全部" tab the row stays and shows the cancelled state; in a filtered tab it is
        // removed, since it no longer matches that tab's state.
        if (state.equals("全部")) {
            recordBean.setState("已取消");
        } else {
            transactionRecordAdapter.getData().remove(recordBean);
        }
        transactionRecordAdapter.notifyDataSetChanged();
    }

    /**
     * 填充数据
     */
    private void putData(List<IntegralTransactionRecordBean> mData) {
        // Page 1 replaces the list and later pages append. With page size 10: page 1 returns 10
        // rows, so the list is set, mPageNum becomes 2 and loadMoreComplete keeps load-more on.
        // Page 2 then returns 4 rows, which are appended, mPageNum becomes 3, and since 4 < 10
        // loadMoreEnd(false) marks the end. A null result counts as 0 rows.
        boolean isSetData = mPageNum == 1 ? true : false;
        int mSize = mData == null ? 0 : mData.size();
        if (mSize > 0) {
            mPageNum++;
        }
        if (isSetData) {
            transactionRecordAdapter.setNewData(mData);
        } else {
            if (mSize > 0) {
                transactionRecordAdapter.addData(mData);
            }
        }
        //是否还有更多
        if (mSize < mPageSize) {
            // A short page means no more data; on page 1 the argument is true, which hides the end
            // footer.
            transactionRecordAdapter.loadMoreEnd(isSetData);
        } else {
            transactionRecordAdapter.loadMoreComplete();
        }
        if (isSetData) {
            // Every first-page request turns load-more off beforehand, and it comes back on only
            // once that page has arrived.
            transactionRecordAdapter.setEnableLoadMore(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrder(String str) {
        // Any String posted on the default bus reaches this method on the main thread; only the
        // text posted by the detail page's cancel callback reloads the current tab from page 1.
        if (str.equals("刷新订单状态")) {
            mPageNum = 1;
            transactionRecordAdapter.setEnableLoadMore(false);
            mPresenter.orderRecord(mPageSize, mPageNum, state);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 绑定控件
     */
    private void bindView(View view) {
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        mSwipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_record;
    }
}
