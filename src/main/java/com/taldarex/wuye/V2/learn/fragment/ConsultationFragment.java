/*
 * Shows a paged list of information items that it fetches through the shared ConsultListManger
 * singleton and then observes. Requests start from initData on first load, from pull-to-refresh,
 * adapter load-more, a matching RefreshLearnEvent, and a RESULT_OK return from the detail screen.
 * Each request passes mPageNum, mPageSize and visibilityType as strings. Results come back through
 * update() as either an InformationListOutBean page or an error String. Because putData advances
 * mPageNum only when a non-empty page arrives, the request paths and the response handler share
 * the page counter, and every refresh path resets it to 1 first.
 */
package com.taldarex.wuye.V2.learn.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseFragment;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.ConsultDetailActivity;
import com.taldarex.wuye.V2.learn.adapter.LearnConsultAdapter;
import com.taldarex.wuye.V2.learn.bean.InformationListBean;
import com.taldarex.wuye.V2.learn.bean.InformationListOutBean;
import com.taldarex.wuye.V2.learn.bean.RefreshLearnEvent;
import com.taldarex.wuye.V2.learn.manager.ConsultListManger;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultationFragment extends BaseFragment implements Observer {

    private static final String TAG = "ConsultationFragment";
    private ConsultListManger mListManager;
    private LearnConsultAdapter mAdapter;
    private ArrayList<InformationListBean> listBeen;
    /**
     * 1-based number of the next page to request; reset to 1 by each refresh path and incremented
     * only in putData after a non-empty page.
     */
    private int mPageNum;
    /**
     * Set to 10 in initData; a returned page shorter than this marks the end of load-more.
     */
    private int mPageSize;
    /**
     * Sent unchanged with every request; nothing in this class reassigns it.
     */
    private String visibilityType = "企业";
    private List<String> titles;
    private MagicIndicator magic_indicator;            //标题类型
    private SwipeRefreshLayout mSwipeRefreshLayout;    //刷新
    private RecyclerView rlv_consult;

    @Override
    public void initPresenter() {
        // The manager is a singleton; once this fragment is added, update() runs whenever the
        // manager notifies, until onDestroyView removes it.
        mListManager = ConsultListManger.getInstance();
        mListManager.addObserver(this);
    }

    @Override
    public String getTitle() {
        return I18Utils.INSTANCE.getString(this,R.string.app_adkq);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindView(view);
        return view;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        accountStatusChange();
        // Needed for refreshTitle to receive events; paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        listBeen = new ArrayList<>();
        mAdapter = new LearnConsultAdapter(R.layout.learn_consult_item, listBeen);
        rlv_consult.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv_consult.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from getData() rather than listBeen, because putData's setNewData hands
                // the adapter the list from the response.
                InformationListBean informationListBean = mAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(), ConsultDetailActivity.class);
                intent.putExtra("ifmId", informationListBean.ifmId);
                intent.putExtra("visibilityName", informationListBean.visibilityName);
                // Request code 101 is matched in onActivityResult, which reloads page 1 when the
                // detail screen returns RESULT_OK.
                startActivityForResult(intent, 101);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // mPageNum already points past the last loaded page because putData incremented it
                // when that page arrived.
                mListManager.request(String.valueOf(mPageNum), String.valueOf(mPageSize),visibilityType);
            }
        }, rlv_consult);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageNum = 1;
                // Turning load-more off keeps a load-more request from running during the page-1
                // reload; putData, or the error branch in update, turns it back on.
                mAdapter.setEnableLoadMore(false);
                mListManager.request(String.valueOf(mPageNum), String.valueOf(mPageSize),visibilityType);

            }
        });
    }



    //账号状态发生变化时调用
    public void accountStatusChange() {
        magic_indicator.setVisibility(View.GONE);
    }

    public void refreshData() {
        mPageNum = 1;
        // Shows the spinner by hand because this path is not triggered by a swipe; update() hides
        // it when the manager answers.
        mSwipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);
        mListManager.request(String.valueOf(mPageNum), String.valueOf(mPageSize),visibilityType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTitle(RefreshLearnEvent event) {
        // Only events carrying this exact name reload the list, and only while getUserVisibleHint
        // reports the fragment as shown.
        if ("刷新标题".equals(event.getEventName())) {
            if (getUserVisibleHint()) {//此条件表示Fragment在显示状态
                accountStatusChange();
                refreshData();
            }
        }

    }


    @Override
    protected void initData() {
        mPageNum = 1;
        mPageSize = 10;
        firstVisible();

    }

    private void firstVisible() {
        // The dialog is dismissed in update() on both success and error.
        mLoadingDialog.show();
        mListManager.request(String.valueOf(mPageNum), String.valueOf(mPageSize),visibilityType);
        isFirstLoad = false;

    }


    @Override
    public void update(Observable o, Object arg) {
        // Every notification, success or failure, clears both loading indicators before the result
        // is handled.
        mLoadingDialog.dismiss();
        mSwipeRefreshLayout.setRefreshing(false);
        if (o instanceof ConsultListManger) {
            if (arg instanceof InformationListOutBean) {
                setData((InformationListOutBean) arg);
            } else if (arg instanceof String) {
                // On error mPageNum is unchanged, so loadMoreFail lets the user retry the same
                // page, and load-more is re-enabled after a refresh path disabled it.
                CommonToast.getInstance((String) arg).show();
                mAdapter.loadMoreFail();
                mAdapter.setEnableLoadMore(true);
            }

        }
    }

    private void setData(InformationListOutBean infoData) {
        putData(infoData.datas);
    }

    private void putData(List datas) {
        // Captured before mPageNum is incremented. Example with mPageSize 10: page 1 returns 10
        // items, so setNewData runs, mPageNum becomes 2 and loadMoreComplete runs. Page 2 returns
        // 4 items, so addData runs, mPageNum becomes 3 and loadMoreEnd(false) runs.
        boolean isFirstPage = mPageNum == 1;
        int size = datas == null ? 0 : datas.size();
        if (size > 0) {
            mPageNum++;
        }

        if (isFirstPage) {
            mAdapter.setNewData(datas);
        } else if (size > 0) {
            mAdapter.addData(datas);
        }
        // When the first page already holds fewer than mPageSize items, loadMoreEnd receives true,
        // which hides the end-of-list footer.
        if (size < mPageSize) {
            mAdapter.loadMoreEnd(isFirstPage);
        } else {
            mAdapter.loadMoreComplete();

        }
        // Re-enables the load-more that the refresh paths switched off before requesting page 1.
        if (isFirstPage) {
            mAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // Reloads from page 1 so changes made on the detail screen appear in the list.
            mPageNum = 1;
            mSwipeRefreshLayout.setRefreshing(true);
            mListManager.request(String.valueOf(mPageNum), String.valueOf(mPageSize),visibilityType);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes both registrations so the bus and the singleton manager stop calling into this
        // destroyed view.
        EventBus.getDefault().unregister(this);
        mListManager.deleteObserver(this);

    }

    private void bindView(View view) {
        magic_indicator = view.findViewById(R.id.magic_indicator);
        rlv_consult = view.findViewById(R.id.rlv_consult);
        mSwipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consultation;
    }
}
