/*
 * Shows a paged, searchable list of examine plans for the current tenant, filterable by company
 * through a side drawer. One class serves two modes chosen by the type extra: with "随检" it hides
 * the button that opens that mode and asks noFrequencyList for data, otherwise it asks
 * appExamineList. Each reload path (refresh, search, filter confirm, a returned RESULT_OK) sets
 * pageNum back to 1 and calls requestData, which builds the JSON body from the current search
 * text, selected company ids, page and tenant. Tapping a plan opens ExamineDetailActivity for a
 * result, passing the plan id and the mode.
 */
package com.taldarex.wuye.V2.examine.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taldarex.base.util.WatchSearchUtil;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.AdapterUtilKt;
import com.taldarex.wuye.V2.examine.adapter.ExamineHomeAdapter;
import com.taldarex.wuye.V2.examine.bean.ExamineBillBean;
import com.taldarex.wuye.V2.examine.bean.MenuItemOrg;
import com.taldarex.wuye.V2.examine.menu.MenuCategory;
import com.taldarex.wuye.V2.examine.menu.MenuConfig;
import com.taldarex.wuye.V2.examine.menu.MenuFilterListener;
import com.taldarex.wuye.V2.examine.menu.MenuItem;
import com.taldarex.wuye.V2.examine.model.ExamineModel;
import com.taldarex.wuye.V2.examine.presenter.ExaminePresenter;
import com.taldarex.wuye.V2.examine.view.ExamineHomeView;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.works.work_order.bean.OrganizationTreeBean;
import com.taldarex.wuye.config.Constants;

import java.util.ArrayList;
import java.util.List;

public class ExamineListActivity extends BaseActivity<ExaminePresenter> implements MenuFilterListener, ExamineHomeView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, WatchSearchUtil.OnSearchActionListener, SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private EditText search_tv;
    private TextView btnSearch;
    private TextView right_title_tv2;

    private TextView btn_category;
    private TextView category_name_tv;

    private RecyclerView menu_recyclerview;
    private TextView btn_filter;
    private DrawerLayout drawerLayout;

    private View mBtnBack;
    private View mRightTitleTv;
    private View mRightTitleTv2;

    private ExamineHomeAdapter examineHomeAdapter;
    /**
     * Next page to request; starts at 1 and is replaced by the value AdapterUtilKt.putData returns
     * after each page arrives.
     */
    private int pageNum = 1;
    /**
     * Sent in every request and also given to putData when a page arrives.
     */
    private final int pageSize = 10;
    /**
     * Search text; while empty the examineName key is left out of the request.
     */
    private String examineName = "";
    private MenuConfig menuConfig;
    /**
     * Company ids checked in the filter drawer; null until the first confirm, and while null or
     * empty no orgIds key is sent.
     */
    private List<String> orgIds;
    private String tenantId;
    /**
     * Empty by default, so without a type extra the screen lists through appExamineList.
     */
    private String type = "";

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());

        examineHomeAdapter = new ExamineHomeAdapter(R.layout.item_examine_home_layout);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(examineHomeAdapter);

        AdapterUtilKt.addEmptyView(examineHomeAdapter, mRecyclerView);
        examineHomeAdapter.setOnItemClickListener(this);
        // Typed text reaches search() through WatchSearchUtil, from the search field and its
        // button.
        WatchSearchUtil.watchSearch(search_tv, btnSearch, this);

        swipeRefreshLayout.setOnRefreshListener(this);

        // Load-more requests reach onLoadMoreRequested, which fetches whatever page pageNum holds.
        examineHomeAdapter.setOnLoadMoreListener(this, mRecyclerView);

        initMenuView();
    }

    private void initMenuView() {
        MenuCategory menuCategory = new MenuCategory();
        // This name must match the "公司" passed to resetMenuCategoryData when the company tree
        // arrives.
        menuCategory.setCategoryName("公司");
        menuCategory.setCategoryNameView(category_name_tv);
        menuCategory.setCategoryButtonView(btn_category);
        menuCategory.setRecyclerView(menu_recyclerview);
        // Not single-choice, so several companies can be checked; confirmFilter collects all
        // checked ids.
        menuCategory.setSingle(false);

        menuConfig = new MenuConfig();
        // Only one category is configured, which is why confirmFilter reads index 0 of the
        // category list.
        menuConfig.setCategoryList(menuCategory);
        menuConfig.setFilterConfirmView(btn_filter);
        menuConfig.setMenuFilterListener(this);
    }

    @Override
    public void initPresenter() {
        mPresenter = new ExaminePresenter();
        mPresenter.initPresenter(new ExamineModel(), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_examine_home_layout;
    }

    @Override
    public void initData() {
        // Tenant id of the logged-in user is read once and sent with every page request.
        tenantId = UserInfoUtil.getInstance().getLoginInfoBean().getCurrentTenantUser().getTenantId();
        Intent intent = getIntent();
        if (intent.hasExtra("type")) {
            type = intent.getStringExtra("type");
        }

        // Inside "随检" mode the button that opens that mode is hidden, so the mode cannot open
        // itself again.
        if (type.equals("随检")) {
            right_title_tv2.setVisibility(View.GONE);
        } else {
            right_title_tv2.setVisibility(View.VISIBLE);
        }

        examineHomeAdapter.setType(type);

        // Loads the company tree for the filter drawer; the answer arrives in getOrganizationTree.
        mPresenter.getOrganizationTree(false, "", false);

        requestData();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 1; the spinner is stopped in stopLoading.
        pageNum = 1;
        requestData();
    }

    @Override
    public void onLoadMoreRequested() {
        // No page reset: the request uses pageNum as left by the last putData call.
        requestData();
    }

    @Override
    public void stopLoading() {
        super.stopLoading();

        // Extends the base loading stop so the pull-to-refresh spinner also ends after each
        // request.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void requestData() {
        JsonObject jsonObject = new JsonObject();

        // Example body with two companies checked, search text "A" and the first page: orgIds
        // [id1, id2], examineName "A", pageNum 1, pageSize 10, tenantId.
        if (orgIds != null && orgIds.size() > 0) {
            JsonArray orgIdArray = new JsonArray();

            for (String id : orgIds) {
                orgIdArray.add(id);
            }

            jsonObject.add("orgIds", orgIdArray);
        }

        if (!TextUtils.isEmpty(examineName)) {
            jsonObject.addProperty("examineName", examineName);
        }

        jsonObject.addProperty("pageNum", pageNum);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("tenantId", tenantId);

        // Mode only picks the endpoint; both requests get the same JSON body.
        if (type.equals("随检")) {
            mPresenter.noFrequencyList(jsonObject);
        } else {
            mPresenter.appExamineList(jsonObject);
        }
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;

            case R.id.right_title_tv://筛选
                drawerLayout.openDrawer(Gravity.END);
                break;

            case R.id.right_title_tv2://随检
                // Opens a second instance of this screen in "随检" mode instead of switching this
                // one.
                Intent intent = new Intent(this, ExamineListActivity.class);
                intent.putExtra("type", "随检");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void appExamineList(PagingBean<ExamineBillBean> list) {
        // putData returns the page number to use next, so load-more continues from there.
        pageNum = AdapterUtilKt.putData(examineHomeAdapter, list.getDatas(), pageNum, pageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String id = examineHomeAdapter.getData().get(position).getId();

        Intent intent = new Intent(this, ExamineDetailActivity.class);
        intent.putExtra("examinePlanDId", id);
        intent.putExtra("type", type);
        // The request code links the answer to onActivityResult, where RESULT_OK reloads the list.
        startActivityForResult(intent, Constants.UPDATE_EXAMINE_INFO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == Constants.UPDATE_EXAMINE_INFO) {
            if (type.equals("随检")) {//随检不需要刷新列表
                return;
            }

            // Restarting at page 1 rebuilds the list from the first page instead of appending to
            // the loaded pages.
            pageNum = 1;
            resetToFirstLoad();

            requestData();
        }
    }

    @Override
    public void search(String key) {
        // New text replaces the old; empty text drops the name filter on the next request.
        examineName = key;
        pageNum = 1;

        resetToFirstLoad();
        requestData();
    }

    @Override
    public void getOrganizationTree(List<OrganizationTreeBean> list) {
        // A null or empty tree leaves the filter menu unchanged.
        if (list == null || list.size() <= 0) {
            return;
        }

        List<MenuItem> menuItems = new ArrayList<>();
        for (OrganizationTreeBean workType : list) {
            menuItems.add(new MenuItemOrg(workType));
        }

        menuConfig.resetMenuCategoryData(menuItems, "公司");
    }

    @Override
    public void confirmFilter(List<MenuCategory> categoryList) {
        drawerLayout.closeDrawer(Gravity.END);
        // Reads the checked ids from the single configured category; if the list is empty,
        // requestData sends no orgIds.
        orgIds = menuConfig.getCheckIds(categoryList.get(0));

        pageNum = 1;
        resetToFirstLoad();

        requestData();
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        search_tv = view.findViewById(R.id.search_tv);
        btnSearch = view.findViewById(R.id.btn_search);
        right_title_tv2 = view.findViewById(R.id.right_title_tv2);

        btn_category = view.findViewById(R.id.btn_category);
        category_name_tv = view.findViewById(R.id.category_name_tv);
        menu_recyclerview = view.findViewById(R.id.menu_list);
        btn_filter = view.findViewById(R.id.btn_filter);
        drawerLayout = view.findViewById(R.id.drawer_layout);

        mBtnBack = view.findViewById(R.id.btn_back);
        mRightTitleTv = view.findViewById(R.id.right_title_tv);
        mRightTitleTv2 = view.findViewById(R.id.right_title_tv2);

        mBtnBack.setOnClickListener(this::onClick);
        mRightTitleTv.setOnClickListener(this::onClick);
        mRightTitleTv2.setOnClickListener(this::onClick);//随检
    }
}
