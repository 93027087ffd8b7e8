/*
 * Lists course packs in a two-column grid with pull-to-refresh, load-more, and a keyword search
 * that shares one paging state. Every request goes through courePackagelist with the current
 * search term, and each reply reaches putData, which advances mPageNum and either ends or
 * continues paging. The title-bar button toggles between the title and the search box. Submitting
 * a term from the keyboard restarts at page 1 with that filter, and closing the search clears it.
 * Tapping a pack opens its detail screen by id.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.adapter.CoursePacksAdapter;
import com.taldarex.wuye.V2.learn.bean.CoursePackBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.model.CoursePacksModel;
import com.taldarex.wuye.V2.learn.presenter.CoursePacksPresenter;
import com.taldarex.wuye.V2.learn.view.CoursePacksView;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;

public class CoursePacksActivity extends BaseActivity<CoursePacksPresenter> implements CoursePacksView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private RecyclerView mRecyclerView;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private CoursePacksAdapter mAdapter;

    private List<CoursePackBean> mdatas;

    private View mSearchBtn;

    private View mBackBtn;

    private TextView title_tv;

    private LinearLayout search_layout;

    private EditText search_input_edit;


    /**
     * Next page to request, starting at 1. putData advances it only after a non-empty reply.
     */
    private int mPageNum = 1;

    private int mPageSize = 10;

    /**
     * Filter sent with every page request; an empty string means no filter.
     */
    private String search = "";


    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        mdatas = new ArrayList<>();
        mAdapter = new CoursePacksAdapter(R.layout.item_course_packs, mdatas);

        GridLayoutManager manager = new GridLayoutManager(this,
                2);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Switches load-more off while the grid cannot fill the screen, which it cannot yet with
        // no data. putData enables it again after the first page.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemClickListener(this);
        watchSearch();

    }

    @Override
    public void initPresenter() {
        mPresenter = new CoursePacksPresenter();
        mPresenter.initPresenter(new CoursePacksModel(), this);

    }

    @Override
    public void initData() {
        // The presenter takes the search term first, then page size, then page number.
        mPresenter.courePackagelist(search, String.valueOf(mPageSize), String.valueOf(mPageNum));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_packs;
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void courePacklist(PagingBean<CoursePackBean> pagingBean) {
        putData(pagingBean.getDatas());
    }

    /**
     * Worked example with size 10: a full first page of 10 replaces the grid and moves to page 2.
     * A later reply of 3 is appended, moves to page 3 and ends paging. An empty reply leaves
     * mPageNum unchanged, so the next load-more repeats that page.
     */
    private void putData(List datas) {

        boolean isFirstPage = mPageNum == 1;
        int nums = (datas == null ? 0 : datas.size());

        if (nums > 0) {
            mPageNum++;
        }
        if (isFirstPage) {
            mAdapter.setNewData(datas);
        } else {
            if (nums > 0) {
                mAdapter.addData(datas);
            }
        }
        if (nums < mPageSize) {
            mAdapter.loadMoreEnd(isFirstPage);
        } else {
            mAdapter.loadMoreComplete();
        }

        if (isFirstPage) {
            mAdapter.setEnableLoadMore(true);
        }

    }


    @Override
    public void onRefresh() {
        mPageNum = 1;
        // Load-more stays off until putData has page 1, so a scroll cannot request a later page
        // during the reload.
        mAdapter.setEnableLoadMore(false);
        mPresenter.courePackagelist(search, String.valueOf(mPageSize), String.valueOf(mPageNum));
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses mPageNum as putData left it and the active search term, so additional pages stay
        // filtered.
        mPresenter.courePackagelist(search, String.valueOf(mPageSize), String.valueOf(mPageNum));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String coursePackageId = mAdapter.getData().get(position).getCoursePackageId();
        Intent intent = new Intent(this, CoursePackDetailActivity.class);
        intent.putExtra("coursePackageId", coursePackageId);
        startActivity(intent);
    }

    /**
     * 返回按钮
     */
    private void back_btn(View view) {
        finish();

    }

    /**
     * 搜索按钮
     */
    private void search_btn(View view) {
        TextView search_btn = (TextView) view;
        // The mode is read from the button's own text. While it shows app_aahq the search box is
        // closed, and this tap opens it and relabels the button.
        if (search_btn.getText().toString().equals(I18Utils.INSTANCE.getString(CoursePacksActivity.this, R.string.app_aahq))) {
            search_btn.setText(I18Utils.INSTANCE.getString(CoursePacksActivity.this, R.string.app_aabq));
            title_tv.setVisibility(View.GONE);
            search_layout.setVisibility(View.VISIBLE);

        } else {
            // Clearing the term reloads the list from page 1 without a filter.
            search = "";
            // Calling onRefresh directly does not show the spinner, so it is switched on here;
            // stopLoading turns it off.
            mSwipeRefreshLayout.setRefreshing(true);
            onRefresh();
            search_input_edit.setText("");
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); //隐藏键盘

            search_btn.setText(I18Utils.INSTANCE.getString(CoursePacksActivity.this, R.string.app_aahq));
            title_tv.setVisibility(View.VISIBLE);
            search_layout.setVisibility(View.GONE);
        }

    }

    public void watchSearch() {
        //搜索框监听
        search_input_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //先隐藏键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The trimmed text is stored before the empty check, so an empty submission
                    // also clears the filter used by later refreshes and load-more.
                    search = search_input_edit.getText().toString().trim();
                    if (TextUtils.isEmpty(search)) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(CoursePacksActivity.this, R.string.app_acll)).show();
                    } else {
                        // A new term restarts paging, so putData treats the reply as a first page
                        // and replaces the grid.
                        mPageNum = 1;
                        mSwipeRefreshLayout.setRefreshing(true);
                        mPresenter.courePackagelist(search, String.valueOf(mPageSize), String.valueOf(mPageNum));

                    }

                    // Returning true consumes the search action; other editor actions fall through
                    // to default handling.
                    return true;
                }
                return false;
            }
        });
    }


    private void bindView(View view) {
        mRecyclerView = view.findViewById(com.czt.saas.R.id.mRecyclerView);
        mSwipeRefreshLayout = view.findViewById(com.czt.saas.R.id.mSwipeRefreshLayout);
        search_input_edit = view.findViewById(com.czt.saas.R.id.search_input_edit);
        search_layout = view.findViewById(com.czt.saas.R.id.search_layout);
        title_tv = view.findViewById(com.czt.saas.R.id.title_tv);
        mBackBtn = view.findViewById(com.czt.saas.R.id.back_btn);
        mSearchBtn = view.findViewById(com.czt.saas.R.id.search_btn);
        // The back and search buttons get their handlers here, once their views have been found.
        mBackBtn.setOnClickListener(v -> back_btn(v));
        mSearchBtn.setOnClickListener(v -> search_btn(v));

    }

}
