/*
 * Loads adjustment lists of one type through BudgetAdjustManager and pages them into a
 * RecyclerView. The host calls requestAdjustLists to start over at page 1 with new filters;
 * reaching the end of the list calls requestAdjustList again with the stored filters and the
 * current mPageNum. Each request subscribes the fragment to the shared manager. update() ignores
 * lists of another type, stops the host's refresh spinner, unsubscribes, and then either merges
 * the page through setData or shows a String reply as a toast. mPageNum advances only after a
 * non-empty page.
 */
package com.taldarex.wuye.sas.budget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.budget.adapter.BudgetAuditAdapter;
import com.taldarex.wuye.sas.budget.bean.AdjustmentBean;
import com.taldarex.wuye.sas.budget.bean.AdjustmentOutBean;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class BudgetAuditFragment extends Fragment implements Observer {

    private RecyclerView recyclerView;
    private List<AdjustmentBean> list = new ArrayList<>();
    /**
     * The adapter is built on this same list, so setData changes the list in place and then
     * notifies the adapter.
     */
    private BudgetAuditAdapter adapter = new BudgetAuditAdapter(R.layout.item_budget_audit, list);
    /**
     * Set by the constructor and again by each requestAdjustLists call; it is sent with every
     * request and used in update() to pick out this fragment's replies.
     */
    private String type;


    /**
     * With this constructor type stays null until requestAdjustLists supplies one.
     */
    public BudgetAuditFragment() {
    }

    public BudgetAuditFragment(String type) {
        this.type = type;
    }

    /**
     * Number of the next page to request; 1 means the reply replaces the list instead of extending
     * it.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;
    private String state;
    private String subjectCode;
    private String startTime;
    private String endTime;
    SwipeRefreshLayout mRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_budget_audit, container, false);
        bindView(view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more reuses the filters stored by the last requestAdjustLists call and the
                // current page number.
                requestAdjustList(state, subjectCode, startTime, type);
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setType(type);
    }

    private void requestAdjustList(String state, String subjectCode, String startTime, String type) {
        // Subscribes for one reply. update() unsubscribes when any BudgetAdjustManager
        // notification arrives, except a list of the other type.
        BudgetAdjustManager.getInstance().addObserver(this);
        BudgetAdjustManager.getInstance().requestAdjustList(String.valueOf(mPageNum), String.valueOf(mPageSize), state, subjectCode, startTime, type);
    }


    public void requestAdjustLists(String state, String subjectCode, String startTime, String endTime, String type, SwipeRefreshLayout mRefreshLayout) {
        // Restarting at page 1 makes the next setData clear the old rows before adding the new
        // ones.
        this.mPageNum = 1;
        this.mPageSize = 10;
        this.state = state;
        this.subjectCode = subjectCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
        // Kept so that update() can stop the host's spinner when the reply arrives.
        this.mRefreshLayout = mRefreshLayout;
        requestAdjustList(state, subjectCode, startTime, type);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof BudgetAdjustManager) {
            // The other tab's fragment listens on the same manager; its list is left to it.
            if (arg instanceof AdjustmentOutBean && !TextUtils.equals(((AdjustmentOutBean) arg).type, type)) {
                return;
            }
            // Null until the host's first requestAdjustLists call, for example on a load-more
            // before any refresh.
            if (mRefreshLayout != null) {
                this.mRefreshLayout.setRefreshing(false);
            }
            BudgetAdjustManager.getInstance().deleteObserver(this);
            if (arg instanceof AdjustmentOutBean) {
                setData((AdjustmentOutBean) arg);
            } else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
            }
        }
    }

    private void setData(AdjustmentOutBean outBean) {
        List<AdjustmentBean> beans = outBean.datas;
        if (beans != null && beans.size() > 0) {
            // a short page means there is nothing more to load
            if (beans.size() < mPageSize) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            if (mPageNum == 1) {
                list.clear();
            }
            list.addAll(beans);
            adapter.notifyDataSetChanged();
            mPageNum++;
        } else {
            // An empty first page clears stale rows from an earlier filter; an empty later page
            // only ends paging.
            if (mPageNum == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            adapter.loadMoreEnd();
        }
    }

    private void bindView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
    }
}
