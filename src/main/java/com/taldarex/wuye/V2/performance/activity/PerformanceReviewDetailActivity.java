/*
 * Shows one assessment summary as a tab filter bar over a paged list of users. The caller puts an
 * AssessmentSumBean in the intent; initData reads it and asks the presenter for the detail. The
 * getDetail callback builds the tabs, checks the first one, fills the header and requests page 1.
 * Each getList callback goes through putData, which replaces or appends rows and advances
 * mPageNum. Tab taps, pull-to-refresh and an OK result from a child screen (request 101) all reset
 * to page 1 and reload with the current filter titleChecked. Row taps open one of three screens
 * chosen by the row's billstate.
 */
package com.taldarex.wuye.V2.performance.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.performance.adapter.PerformanceReviewDetailAdapter;
import com.taldarex.wuye.V2.performance.adapter.PerformanceTitleAdapter;
import com.taldarex.wuye.V2.performance.bean.AssessmentSumBean;
import com.taldarex.wuye.V2.performance.bean.PerformanceSetBean;
import com.taldarex.wuye.V2.performance.bean.TitleBean;
import com.taldarex.wuye.V2.performance.bean.UserInfoVOBean;
import com.taldarex.wuye.V2.performance.model.PerformanceModel;
import com.taldarex.wuye.V2.performance.presenter.PerformanceManagementPresenter;
import com.taldarex.wuye.V2.performance.view.PerformanceReviewDetailView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PerformanceReviewDetailActivity extends BaseActivity<PerformanceManagementPresenter> implements PerformanceReviewDetailView,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    private TextView roleName_tv, name_tv;
    private RecyclerView title_list;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private PerformanceTitleAdapter performanceTitleAdapter;
    private PerformanceReviewDetailAdapter performanceReviewDetailAdapter;

    /**
     * Rows requested per page; putData also compares a result's size with it to decide whether
     * paging has ended.
     */
    private int mPageSize = 10;
    /**
     * Next page to request; starts at 1 and is advanced by putData only when a page returns rows.
     */
    private int mPageNum = 1;
    /**
     * Id of the summary taken from the intent bean; sent with every list request.
     */
    private String sum_id;
    private AssessmentSumBean assessmentSumBean;
    /**
     * Tabs actually shown; rebuilt from titleSource on each getDetail and indexed by tap position
     * in onItemClick.
     */
    private List<TitleBean> titles = new ArrayList<>();//页签
    /**
     * All eight candidate tabs in a fixed order; getDetail may drop the second and third.
     */
    private List<TitleBean> titleSource = new ArrayList<>();//页签数据源
    /**
     * Filter value sent to the server, which is a Chinese state name or tab text rather than the
     * shown label.
     */
    private String titleChecked = "";//当前页签

    @Override
    public void initPresenter() {
        mPresenter = new PerformanceManagementPresenter();
        mPresenter.initPresenter(new PerformanceModel(), this);

    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        performanceTitleAdapter = new PerformanceTitleAdapter(R.layout.performance_title_item);
        performanceReviewDetailAdapter = new PerformanceReviewDetailAdapter(R.layout.item_performance_user_layout);
        titleSource.add(new TitleBean(I18Utils.INSTANCE.getString(this, R.string.all_str)));
        titleSource.add(new TitleBean(I18Utils.INSTANCE.getString(this, R.string.app_acfz)));
        titleSource.add(new TitleBean(I18Utils.INSTANCE.getString(this, R.string.app_accf)));
        titleSource.add(new TitleBean(I18Utils.INSTANCE.getString(this, R.string.app_adrc)));
        titleSource.add(new TitleBean(I18Utils.INSTANCE.getString(this, R.string.app_adqs)));
        titleSource.add(new TitleBean(I18Utils.INSTANCE.getString(this, R.string.app_adrd)));
        titleSource.add(new TitleBean(I18Utils.INSTANCE.getString(this, R.string.app_adqq)));
        titleSource.add(new TitleBean(I18Utils.INSTANCE.getString(this, R.string.app_adre)));

        title_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        title_list.setAdapter(performanceTitleAdapter);
        performanceTitleAdapter.setOnItemClickListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(performanceReviewDetailAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        performanceReviewDetailAdapter.setOnLoadMoreListener(this, mRecyclerView);
        performanceReviewDetailAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The caller must put an AssessmentSumBean under the key "assessmentSumBean"; sum_id and
        // the header texts come from it.
        assessmentSumBean = (AssessmentSumBean) getIntent().getSerializableExtra("assessmentSumBean");
        sum_id = assessmentSumBean.getId();
        // No list is requested here; the getDetail callback issues the first list request once the
        // settings arrive.
        mPresenter.getDetail();
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Clears the spinner that a swipe, a tab tap or a returning child screen switched on.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes putData replace the list instead of appending to it.
        mPageNum = 1;
        mPresenter.getList(titleChecked, sum_id, mPageSize, mPageNum);

    }

    @Override
    public void onLoadMoreRequested() {
        // mPageNum has already been advanced by putData, so this fetches the page after the last
        // one shown.
        mPresenter.getList(titleChecked, sum_id, mPageSize, mPageNum);
    }

    @Override
    public void getDetail(PerformanceSetBean performanceSetBean) {
        // Clearing and refilling from titleSource keeps a repeated getDetail from duplicating
        // tabs.
        titles.clear();
        titles.addAll(titleSource);
        boolean isBothSet = performanceSetBean.isBothSet();
        if (!isBothSet) {
            // The two removals at index 1 drop the second and third source entries, because after
            // the first removal the third shifts into index 1; eight tabs become six.
            titles.remove(1);
            titles.remove(1);
        }
        // The first tab, "all", is checked by default and its Chinese text becomes the first
        // filter.
        TitleBean titleBean = titles.get(0);
        // This check mark sets the initial filter.
        titleBean.setChecked(true);
        titleChecked = serverTitle(titleBean.getTitle());
        performanceTitleAdapter.setNewData(titles);
        roleName_tv.setText(assessmentSumBean.getRoleName());
        name_tv.setText(assessmentSumBean.getName());

        mPresenter.getList(titleChecked, sum_id, mPageSize, mPageNum);
    }

    @Override
    public void getList(PagingBean<UserInfoVOBean> pagingBean) {
        // A null page list is treated as empty by putData.
        putData(pagingBean.getDatas());
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // One listener serves both adapters, so the adapter type tells a tab tap from a row tap.
        if (adapter instanceof PerformanceTitleAdapter) {
            // Clears every mark and then checks the tapped tab, so exactly one tab is checked.
            for (TitleBean titleBean : titles) {
                titleBean.setChecked(false);
            }
            TitleBean titleBean = titles.get(position);
            titleBean.setChecked(true);
            performanceTitleAdapter.notifyDataSetChanged();

            titleChecked = titleBean.getTitle();
            // These three tabs are mapped to the server state names used in the billstate checks
            // below; other tabs send their Chinese text.
            if (titleChecked.equals(I18Utils.INSTANCE.getString(this, R.string.app_acfz))) {
                titleChecked = "员工确认";
            } else if (titleChecked.equals(I18Utils.INSTANCE.getString(this, R.string.app_adrc))) {
                titleChecked = "员工自评";
            } else if (titleChecked.equals(I18Utils.INSTANCE.getString(this, R.string.app_adrd))) {
                titleChecked = "员工签字";
            } else {
                titleChecked = serverTitle(titleChecked);
            }
            // Turns the spinner on by hand, because this reload is not started by a swipe;
            // stopLoading turns it off again.
            mSwipeRefreshLayout.setRefreshing(true);
            mPageNum = 1;
            mPresenter.getList(titleChecked, sum_id, mPageSize, mPageNum);
        } else if (adapter instanceof PerformanceReviewDetailAdapter) {
            // The position indexes the adapter's current data, which holds every page loaded so
            // far.
            UserInfoVOBean userInfoVOBean = performanceReviewDetailAdapter.getData().get(position);
            String billstate = userInfoVOBean.getBillstate();
            String id = userInfoVOBean.getId();
            Intent intent;
            // Each branch starts its screen with request code 101, so onActivityResult reloads
            // after an OK return. A billstate matching no branch opens nothing.
            if (billstate.equals("员工确认") || billstate.equals("领导确认")) {
                intent = new Intent(this, PerfomanceConfirmActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("identity", "领导");
                startActivityForResult(intent, 101);
            } else if (billstate.equals("员工自评") || billstate.equals("领导打分")) {
                intent = new Intent(this, PerformanceEvaluationActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("identity", "领导");
                startActivityForResult(intent, 101);
            } else if (billstate.equals("员工签字") || billstate.equals("领导签字") || billstate.equals("考核结束")) {
                intent = new Intent(this, PerfomanceSignActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("identity", "领导");
                startActivityForResult(intent, 101);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from a screen started here causes a reload; a cancelled return leaves
        // the list as it is.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPageNum = 1;
            mPresenter.getList(titleChecked, sum_id, mPageSize, mPageNum);
        }
    }

    /**
     * 分页数据处理
     *
     * @param data
     */
    private void putData(List data) {
        // Must be read before mPageNum is advanced below. Example: if page 1 returns 10 rows,
        // mPageNum becomes 2, the data is replaced, loading completes and load more is enabled. If
        // page 2 then returns 3 rows, mPageNum becomes 3, the rows are appended and
        // loadMoreEnd(false) is called.
        boolean isFirst = mPageNum == 1;
        int dataSize = data == null ? 0 : data.size();
        if (dataSize > 0) {
            // An empty page leaves the counter alone, so a later load-more request asks for the
            // same page again.
            mPageNum++;
        }
        if (isFirst) {
            performanceReviewDetailAdapter.setNewData(data);
        } else {
            // An empty later page adds nothing but still reaches loadMoreEnd below.
            if (dataSize > 0) {
                performanceReviewDetailAdapter.addData(data);
            }
        }
        if (dataSize < mPageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            performanceReviewDetailAdapter.loadMoreEnd(isFirst);
        } else {
            performanceReviewDetailAdapter.loadMoreComplete();
        }
        if (isFirst) {
            // Every first page switches load more back on, whatever state the previous listing
            // left it in.
            performanceReviewDetailAdapter.setEnableLoadMore(true);
        }
    }

    /**
     * Turns a shown tab text into the Chinese text the server expects. The title is compared with
     * the localized text of five resources; on a match, that resource is resolved again under a
     * Simplified Chinese configuration. For example, the first tab shown in any UI language maps
     * to its Chinese text. A title that matches none is returned unchanged. The other three tabs
     * are mapped to fixed state names in onItemClick.
     */
    private String serverTitle(String title) {
        int[] ids = {R.string.all_str, R.string.app_accf, R.string.app_adqs, R.string.app_adqq, R.string.app_adre};
        for (int id : ids) {
            if (title.equals(I18Utils.INSTANCE.getString(this, id))) {
                // Works on a copy, so the activity's own configuration is not changed.
                Configuration config = new Configuration(getResources().getConfiguration());
                config.setLocale(Locale.SIMPLIFIED_CHINESE);
                return createConfigurationContext(config).getString(id);
            }
        }
        return title;
    }

    /**
     * Takes the list, refresh layout and header views from the given root; initView passes the
     * decor view.
     */
    private void bindView(View view) {
        title_list = view.findViewById(R.id.title_list);
        mRecyclerView = view.findViewById(com.czt.saas.R.id.mRecyclerView);
        mSwipeRefreshLayout = view.findViewById(com.czt.saas.R.id.mSwipeRefreshLayout);
        roleName_tv = view.findViewById(R.id.roleName_tv);
        name_tv = view.findViewById(com.czt.saas.R.id.name_tv);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_performance_review_detail;
    }
}
