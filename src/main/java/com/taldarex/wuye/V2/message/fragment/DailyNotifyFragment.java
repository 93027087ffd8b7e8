/*
 * Shows push notices for a chosen period in a paged list, driven by its own MessageManage, which
 * it observes from initPresenter until onDestroyView. Pull to refresh, load more, period tab
 * changes and becoming visible all call requestLPIMessageList with the current mPageNum, mPageSize
 * and cycle. Replies come back through update as a List of rows or a String to toast, and putData
 * merges rows and moves the page counter. Changing the period also hands the chosen tab title to
 * the parent NotifyFragment.
 */
package com.taldarex.wuye.V2.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.Interface.TabSelectListener;
import com.taldarex.wuye.Base.BaseFragment;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.TabUtils;
import com.taldarex.wuye.V2.message.MessageManage;
import com.taldarex.wuye.V2.message.adapter.DailyMessageAdapter;
import com.taldarex.wuye.widget.CommonToast;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DailyNotifyFragment extends BaseFragment implements Observer {

    private SwipeRecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Next page to request; 1 means the reply replaces the list, and putData only advances it
     * after a page that returned rows.
     */
    private int mPageNum = 1;
    private int mPageSize;

    private DailyMessageAdapter adapter;
    private MessageManage manage;
    /**
     * Starts as "day", the same value tab 0 selects.
     */
    private String cycle = "day";
    private MagicIndicator magic_indicator;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindView(view);
        return view;
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        List<String> mTitles = new ArrayList<String>();
        mTitles.add("日");
        mTitles.add("周");
        mTitles.add("月");
        // 使用适配器设置相关数据
        adapter = new DailyMessageAdapter(R.layout.item_message_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the reply replace the list; load more stays off until
                // putData turns it on again for a first page, so a load-more request cannot run
                // alongside the refresh.
                mPageNum = 1;
                adapter.setEnableLoadMore(false);
                manage.requestLPIMessageList(mPageNum,mPageSize,cycle);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                manage.requestLPIMessageList(mPageNum,mPageSize,cycle);
            }
        }, recyclerView);
        TabUtils.initBlueTab(getContext(), mTitles, magic_indicator, new TabSelectListener() {
            @Override
            public void tabSelect(int position) {
                // Starts from the current period so a position outside 0 to 2 leaves it unchanged.
                String cycle = DailyNotifyFragment.this.cycle;
                switch (position){
                    case 0:
                        cycle = "day";
                        break;
                    case 1:
                        cycle = "week";
                        break;
                    case 2:
                        cycle = "month";
                        break;
                    default:
                        break;
                }
                DailyNotifyFragment.this.cycle = cycle;
                mPageNum = 1;
                // The spinner is started by hand because this request did not come from a swipe
                // gesture.
                swipeRefreshLayout.setRefreshing(true);
                adapter.setEnableLoadMore(false);
                manage.requestLPIMessageList(mPageNum,mPageSize,cycle);
                // The cast holds while this fragment is a page inside NotifyFragment's pager.
                NotifyFragment fragment = (NotifyFragment) getParentFragment();
                fragment.refreshFragmentTitle(mTitles.get(position));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daily_notify;
    }

    @Override
    protected void initPresenter() {
        manage = MessageManage.getInstance();
        manage.addObserver(this);
    }

    @Override
    public void initData() {
        mPageNum = 1;
        mPageSize = 10;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only once the views exist and the page is shown, so requests start when this tab
        // is selected.
        if (isViewCreated && isVisibleToUser) {
            requestData();
        }
    }

    private void requestData() {
        swipeRefreshLayout.setRefreshing(true);
        manage.requestLPIMessageList(mPageNum, mPageSize, cycle);
    }

    @Override
    public void update(Observable o, Object arg) {
        // The spinner stops on every notification, errors included, before the payload is checked.
        swipeRefreshLayout.setRefreshing(false);
        if (o instanceof MessageManage) {
            if (arg instanceof List) {
                putData((List) arg);
            } else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
            }
        }
    }

    private void putData(List list) {
        // Example with page size 10: a first reply of 10 rows sets mPageNum to 2, replaces the
        // data and calls loadMoreComplete; a second reply of 4 rows sets it to 3, appends them and
        // calls loadMoreEnd(false). An empty later reply leaves mPageNum unchanged, so the next
        // load more asks for the same page.
        boolean isFirstPage = mPageNum == 1;
        int size = list != null ? list.size() : 0;
        if (size > 0) {
            mPageNum++;
        }
        if (isFirstPage) {
            adapter.setNewData(list);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }

        if (size < mPageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isFirstPage);
        } else {
            adapter.loadMoreComplete();
        }

        if (isFirstPage) {
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the observer stops replies reaching update after the views are gone.
        manage.deleteObserver(this);
    }
    @Override
    public String getTitle() {
        return "";
    }
    private void bindView(View view) {
        recyclerView = view.findViewById(R.id.list);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        magic_indicator = view.findViewById(R.id.magic_indicator);
    }
}
