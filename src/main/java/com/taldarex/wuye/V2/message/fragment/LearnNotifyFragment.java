/*
 * Shows MessageBean items in a paged list backed by its own MessageManage, observed from
 * initPresenter until onDestroyView. Pull to refresh, load more, initData and becoming visible all
 * call requestMessageList with the current page and size. Replies arrive in update as a
 * PagingBean, whose datas list putData merges into the adapter, or as a String shown as a toast.
 * Paging follows the same rules as DailyNotifyFragment: the page counter only moves after a
 * non-empty reply, and a short reply ends loading.
 */
package com.taldarex.wuye.V2.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.Base.BaseFragment;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.message.MessageManage;
import com.taldarex.wuye.V2.message.adapter.DeleteMessageAdapter;
import com.taldarex.wuye.V2.message.bean.MessageBean;
import com.taldarex.wuye.widget.CommonToast;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class LearnNotifyFragment extends BaseFragment implements Observer {

    private SwipeRecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private int mPageNum = 1;
    private int mPageSize;

    private DeleteMessageAdapter adapter;
    private List<MessageBean> listBeen;
    private MessageManage manage;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindView(view);
        return view;
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {

        listBeen = new ArrayList<>();

        // 使用适配器设置相关数据
        adapter = new DeleteMessageAdapter(R.layout.item_message_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setAdapter(adapter);


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the next reply replace the list; load more is off
                // until putData re-enables it after a first page.
                mPageNum = 1;
                adapter.setEnableLoadMore(false);
                manage.requestMessageList(mPageNum,mPageSize);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // mPageNum already points past the last loaded page, because putData advanced it.
                manage.requestMessageList(mPageNum,mPageSize);
            }
        }, recyclerView);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learn_notify;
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
        // Unlike the daily list, the first page is requested here straight away as well as when
        // the page becomes visible.
        requestData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewCreated && isVisibleToUser) {
            requestData();
        }
    }

    private void requestData() {
        swipeRefreshLayout.setRefreshing(true);
        manage.requestMessageList(mPageNum, mPageSize);
    }

    @Override
    public void update(Observable o, Object arg) {
        swipeRefreshLayout.setRefreshing(false);
        if (o instanceof MessageManage) {
            // Only the datas list is read; anything else in the PagingBean is not used here.
            if (arg instanceof PagingBean) {
                PagingBean<MessageBean> bean = (PagingBean<MessageBean>) arg;
                putData(bean.getDatas());
            } else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
            }
        }
    }

    private void putData(List list) {
        // Read before the increment below, so a first page still counts as first. Example with
        // size 10: 10 rows on page 1 move mPageNum to 2 and keep load more open; 6 rows on page 2
        // move it to 3, append them and call loadMoreEnd(false); zero rows on a later page leave
        // it as is.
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
        // Without this the manager would keep calling update on a fragment whose views are
        // destroyed.
        manage.deleteObserver(this);
    }
    @Override
    public String getTitle() {
        return "";
    }
    private void bindView(View view) {
        recyclerView = view.findViewById(R.id.list);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
    }
}
