/*
 * Shows the appraisal list the user takes part in, with a horizontal strip of filter tabs above a
 * paged list. firstVisible asks the presenter for settings, and the getDetail callback builds the
 * tabs, checks the first one and requests page 1. The getAppList callback hands each page to
 * putData, which advances mPageNum. A tab click, a pull-to-refresh or a returning detail screen
 * resets mPageNum to 1 and reloads with titleChecked. A row click opens one of three detail
 * screens chosen by the row's bill state.
 */
package com.taldarex.wuye.V2.performance.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.NetFragment;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.performance.activity.PerfomanceConfirmActivity;
import com.taldarex.wuye.V2.performance.activity.PerfomanceSignActivity;
import com.taldarex.wuye.V2.performance.activity.PerformanceEvaluationActivity;
import com.taldarex.wuye.V2.performance.adapter.PerformanceInfoAdapter;
import com.taldarex.wuye.V2.performance.adapter.PerformanceTitleAdapter;
import com.taldarex.wuye.V2.performance.bean.AssessmentItemBean;
import com.taldarex.wuye.V2.performance.bean.PerformanceSetBean;
import com.taldarex.wuye.V2.performance.bean.TitleBean;
import com.taldarex.wuye.V2.performance.model.PerformanceModel;
import com.taldarex.wuye.V2.performance.presenter.PerformanceManagementPresenter;
import com.taldarex.wuye.V2.performance.view.PerformanceAppraisalView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 描述：绩效考核-考核评价
 */
public class PerformanceAppraisalFragment extends NetFragment<PerformanceManagementPresenter>
        implements BaseQuickAdapter.OnItemClickListener,
        PerformanceAppraisalView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private RecyclerView title_list;
    private RecyclerView performance_list;
    private PerformanceTitleAdapter performanceTitleAdapter;
    private PerformanceInfoAdapter performanceInfoAdapter;
    /**
     * Tabs currently shown; it holds the same TitleBean instances as titleSource, so checked flags
     * set here also change the source entries.
     */
    private List<TitleBean> titles = new ArrayList<>();
    /**
     * Filled once in initView; its order matters because getDetail removes entries by position.
     */
    private List<TitleBean> titleSource = new ArrayList<>();
    /**
     * Both the requested page size and the threshold putData uses to detect the last page.
     */
    private int mPageSize = 10;
    /**
     * Next page to request; the value 1 makes putData replace the list instead of appending to it.
     */
    private int mPageNum = 1;
    /**
     * Filter string sent with every list request; it stays empty until getDetail or a tab click
     * sets it.
     */
    private String titleChecked = "";
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        bindView(rootView);
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_performance_appraisal;
    }

    @Override
    protected void initView() {
        performanceTitleAdapter = new PerformanceTitleAdapter(R.layout.performance_title_item);
        performanceInfoAdapter = new PerformanceInfoAdapter(R.layout.performance_info_item);
        // Order matters: getDetail removes positions 1 and 2 (app_acfz and app_accf) when bothSet
        // is false, and onItemClick maps these labels to server states.
        titleSource.add(new TitleBean(I18Utils.INSTANCE.getString(context, R.string.all_str)));
        titleSource.add(new TitleBean(I18Utils.INSTANCE.getString(context, R.string.app_acfz)));
        titleSource.add(new TitleBean(I18Utils.INSTANCE.getString(context, R.string.app_accf)));
        titleSource.add(new TitleBean(I18Utils.INSTANCE.getString(context, R.string.app_adrc)));
        titleSource.add(new TitleBean(I18Utils.INSTANCE.getString(context, R.string.app_adqs)));
        titleSource.add(new TitleBean(I18Utils.INSTANCE.getString(context, R.string.app_adrd)));
        titleSource.add(new TitleBean(I18Utils.INSTANCE.getString(context, R.string.app_adqq)));
        titleSource.add(new TitleBean(I18Utils.INSTANCE.getString(context, R.string.app_adre)));

        title_list.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        title_list.setAdapter(performanceTitleAdapter);
        performance_list.setLayoutManager(new LinearLayoutManager(context));
        performance_list.setAdapter(performanceInfoAdapter);

        performanceTitleAdapter.setOnItemClickListener(this);
        performanceInfoAdapter.setOnItemClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Binds load-more to the list view, so scrolling to the end calls onLoadMoreRequested.
        performanceInfoAdapter.setOnLoadMoreListener(this, performance_list);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PerformanceManagementPresenter();
        // The presenter answers through this view's getDetail and getAppList callbacks.
        mPresenter.initPresenter(new PerformanceModel(), this);

    }

    @Override
    protected void firstVisible() {
        // Only settings are requested here; the first list request waits for the getDetail
        // callback because the filter depends on which tabs exist.
        mPresenter.getDetail();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof PerformanceTitleAdapter) {
            // Clears every flag first, so exactly one tab ends up checked.
            for (TitleBean bean : titles) {
                bean.setChecked(false);
            }
            TitleBean bean = titles.get(position);
            bean.setChecked(true);
            performanceTitleAdapter.notifyDataSetChanged();
            titleChecked = bean.getTitle();
            // Three tab labels are mapped to the server state strings; the other labels are sent
            // as their Chinese text.
            if (titleChecked.equals(I18Utils.INSTANCE.getString(context, R.string.app_acfz))) {
                titleChecked = "员工确认";
            } else if (titleChecked.equals(I18Utils.INSTANCE.getString(context, R.string.app_adrc))) {
                titleChecked = "员工自评";
            } else if (titleChecked.equals(I18Utils.INSTANCE.getString(context, R.string.app_adrd))) {
                titleChecked = "员工签字";
            } else {
                titleChecked = serverTitle(titleChecked);
            }
            // Resetting to page 1 makes putData replace the list; for example, after three pages
            // have loaded, the next response for the new tab replaces all thirty items.
            swipeRefreshLayout.setRefreshing(true);
            mPageNum = 1;
            mPresenter.getAppList(titleChecked, mPageSize, mPageNum);
        } else if (adapter instanceof PerformanceInfoAdapter) {
            // The position indexes the adapter's current rows; a bill state outside the three
            // groups below opens nothing.
            AssessmentItemBean bean = performanceInfoAdapter.getData().get(position);
            String billState = bean.getBillstate();
            String id = bean.getId();

            // All three branches send the row id, the fixed identity "员工" and request code 101, so
            // onActivityResult reloads the list after any of them.
            if (billState.equals("员工确认") || billState.equals("领导确认")) {
                //绩效确认
                Intent intent = new Intent(context, PerfomanceConfirmActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("identity", "员工");
                startActivityForResult(intent, 101);
            } else if (billState.equals("员工自评") || billState.equals("领导打分")) {
                //绩效评估
                Intent intent = new Intent(context, PerformanceEvaluationActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("identity", "员工");
                startActivityForResult(intent, 101);
            } else if (billState.equals("员工签字") || billState.equals("领导签字") || billState.equals("考核结束")) {
                //绩效签字
                Intent intent = new Intent(context, PerfomanceSignActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("identity", "员工");
                startActivityForResult(intent, 101);
            }
        }
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // The spinner is switched off only when it is showing, after the base class ends its own
        // loading state.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 with RESULT_OK reloads page 1 with the current filter; a cancelled
        // return keeps the list unchanged.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            swipeRefreshLayout.setRefreshing(true);
            mPageNum = 1;
            mPresenter.getAppList(titleChecked, mPageSize, mPageNum);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // mPageNum was already advanced by putData, so after a first page of 10 rows this requests
        // page 2.
        mPresenter.getAppList(titleChecked, mPageSize, mPageNum);
    }

    @Override
    public void getDetail(PerformanceSetBean performanceSetBean) {
        titles.clear();
        titles.addAll(titleSource);
        // Removing index 1 twice drops the original entries 1 and 2, because the list shifts left
        // after the first removal.
        if (!performanceSetBean.isBothSet()) {
            titles.remove(1);
            titles.remove(1);
        }
        TitleBean bean = titles.get(0);
        bean.setChecked(true);
        performanceTitleAdapter.setNewData(titles);
        // Checks the first tab and uses its Chinese label as the filter; mPageNum is whatever it is
        // now, normally 1.
        titleChecked = serverTitle(bean.getTitle());
        mPresenter.getAppList(titleChecked, mPageSize, mPageNum);
    }

    @Override
    public void getAppList(PagingBean<AssessmentItemBean> paging) {
        // A null page list is passed on as-is; putData treats it as zero rows.
        putData(paging.getDatas());
    }

    @Override
    public void onRefresh() {
        mPageNum = 1;
        // Turning load-more off keeps a scroll from requesting another page while page 1 reloads;
        // putData turns it back on when a page-1 response arrives.
        performanceInfoAdapter.setEnableLoadMore(false);
        mPresenter.getAppList(titleChecked, mPageSize, mPageNum);
    }

    /**
     * With page size 10, a first response of 10 rows replaces the list, sets mPageNum to 2 and
     * allows more; a next response of 4 rows is appended, sets mPageNum to 3 and ends loading.
     */
    private void putData(List datas) {
        // Read before the increment below, because it must reflect the page this response answers.
        boolean isRefresh = mPageNum == 1;
        int size = datas != null ? datas.size() : 0;
        if (size > 0) {
            // An empty page leaves mPageNum unchanged, so a later load-more requests the same page
            // again.
            mPageNum += 1;
        }
        if (isRefresh) {
            performanceInfoAdapter.setNewData(datas);
        } else {
            if (size > 0) {
                performanceInfoAdapter.addData(datas);
            }
        }
        if (size < mPageSize) {
            // isRefresh is passed on, so the end-of-list call differs for a short first page and a
            // short later page.
            performanceInfoAdapter.loadMoreEnd(isRefresh);
        } else {
            performanceInfoAdapter.loadMoreComplete();
        }
        if (isRefresh) {
            performanceInfoAdapter.setEnableLoadMore(true);
        }
    }

    /**
     * Only the five labels listed here are converted; the three labels mapped in onItemClick, and
     * any label not listed, come back unchanged.
     */
    private String serverTitle(String title) {
        int[] ids = {R.string.all_str, R.string.app_accf, R.string.app_adqs, R.string.app_adqq, R.string.app_adre};
        for (int id : ids) {
            if (title.equals(I18Utils.INSTANCE.getString(context, id))) {
                // Works on a copy of the configuration, so the fragment's own resources keep the
                // user's locale.
                Configuration config = new Configuration(context.getResources().getConfiguration());
                config.setLocale(Locale.SIMPLIFIED_CHINESE);
                // Reads the same string resource in Simplified Chinese, so the server receives the
                // Chinese label whatever language the UI shows.
                return context.createConfigurationContext(config).getString(id);
            }
        }
        return title;
    }

    private void bindView(View rootView) {
        title_list = rootView.findViewById(R.id.title_list);
        performance_list = rootView.findViewById(R.id.performance_list);
        // The refresh layout id comes from the com.czt.saas resource class, not from the app's R.
        swipeRefreshLayout = rootView.findViewById(com.czt.saas.R.id.mSwipeRefreshLayout);
    }
}
