/*
 * Lists week plans for this project, one page at a time, filtered by a post type picked in a
 * right-hand drawer. onCreate binds the views, sets up the adapter over mJobsInfos, then requests
 * the type list and page 1 at the same time. requestPage answers land in setData, which replaces
 * or appends rows and decides whether load-more continues. Choosing a type, or coming back from
 * creating a plan with RESULT_OK, calls refresh and starts again from page 1. mPageNum and
 * mFowTypeId are shared by every request, so changing the filter needs refresh to reset the page.
 */
package com.taldarex.wuye.sas.jobs;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.litesuits.http.data.NameValuePair;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.sas.jobs.adpter.WeeksListAdapter;
import com.taldarex.wuye.sas.jobs.bean.JobsInfo;
import com.taldarex.wuye.sas.jobs.bean.StaffJobsType;
import com.taldarex.wuye.sas.jobs.bean.WeeksBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Post management of a project (menu app_0051): the week plans of the staff the user instructs,
 * narrowed by post type in the drawer; plans are created, searched and opened from here.
 */
public class NodeJobsManagerActivity extends TaldarexBaseActivity {
    /**
     * The request code that lets onActivityResult recognise a return from the create screen.
     */
    private static final int CREATE_WEEK_PLAN = 9030;

    private DrawerLayout mDrawerLayout;
    private RecyclerView mRecycler;
    private LinearLayout mTypeLayout;
    private TextView mJobType;
    private WeeksListAdapter mAdapter;
    /**
     * The adapter works on this same list. setData changes it in place and then notifies, so it
     * must never be replaced with a new list.
     */
    private final List<JobsInfo> mJobsInfos = new ArrayList<>();
    /**
     * The page to request next. It only advances after a full page arrives.
     */
    private int mPageNum = 1;
    private final int mPageSize = 10;
    /**
     * null means all types. It is passed unchanged to every page request.
     */
    private String mFowTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_node_jobs_manager);
        // Must run first, because the lines after it use mRecycler.
        bindView(getWindow().getDecorView());
        mAdapter = new WeeksListAdapter(R.layout.item_weeks_list, mJobsInfos);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more asks for mPageNum, which setData has already moved on after the last
                // full page.
                requestPage();
            }
        }, mRecycler);
        // The type list and the first page are requested without waiting for each other.
        requestTypes();
        refresh();
    }

    private void refresh() {
        mPageNum = 1;
        requestPage();
    }

    private void requestPage() {
        JobsManager.getInstance().requestWeeksPage(mPageNum, mPageSize, null, mFowTypeId,
                new JobsManager.Answer<WeeksBean>(WeeksBean.class) {
                    @Override
                    protected void onData(WeeksBean data) {
                        // The page's datas may be null, and setData handles that.
                        setData(data.datas);
                    }
                });
    }

    /** Page 1 replaces the rows, later pages are appended; a short page ends load-more. */
    private void setData(List<JobsInfo> datas) {
        // For example, with mPageSize 10, a page-1 answer of 10 rows replaces the list, calls
        // loadMoreComplete and moves to page 2. A page-2 answer of 4 rows is appended and calls
        // loadMoreEnd, so mPageNum stays at 2. A null answer is treated as the end.
        if (mPageNum == 1) mJobsInfos.clear();
        if (datas != null) mJobsInfos.addAll(datas);
        mAdapter.notifyDataSetChanged();
        if (datas == null || datas.size() < mPageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
            mPageNum++;
        }
    }

    /** The post types for the drawer; the first entry (all) clears the filter. */
    private void requestTypes() {
        JobsManager.getInstance().request(JobsManager.url(ApiContant.LEADER_JOBS_TYPE), new LinkedList<NameValuePair>(),
                new JobsManager.Answer<List<StaffJobsType>>(new TypeToken<List<StaffJobsType>>() {
                }.getType()) {
                    @Override
                    protected void onData(List<StaffJobsType> data) {
                        // Clears the old entries first, so a repeated answer does not add the
                        // types twice. The "all" entry always comes first, with a null id.
                        mTypeLayout.removeAllViews();
                        addType(StringUtil.getStringId(R.string.all_str), null);
                        for (StaffJobsType type : data) addType(type.fowTypeName, type.fowTypeId);
                    }
                });
    }

    private void addType(final String name, final String fowTypeId) {
        // The row is inflated without being attached, and the text view's parent is the row root.
        // That root gets the click handler and is what gets added to the drawer list.
        TextView item = getLayoutInflater().inflate(R.layout.item_string_list, mTypeLayout, false)
                .findViewById(R.id.item_string_name);
        ((View) item.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row keeps its own name and id. A tap sets the filter and the label, closes
                // the drawer and reloads page 1.
                mFowTypeId = fowTypeId;
                mJobType.setText(name);
                // Closes the same right-hand drawer that the title button opens.
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                refresh();
            }
        });
        item.setText(name);
        mTypeLayout.addView((View) item.getParent());
    }

    private void onClick(View v) {
        switch (v.getId()) {
            case com.czt.saas.R.id.taldarex_back:
                finish();
                break;
            case com.czt.saas.R.id.taldarex_right_title:
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.taldarex_search_icon:
                // Search is started without a result, so coming back from it does not reload this
                // list.
                startActivity(new Intent(this, SearchJobsByNameActivity.class));
                break;
            case R.id.iv_jobs_create:
                // Started for a result, so a plan that was saved refreshes the list when the user
                // returns.
                startActivityForResult(new Intent(this, CreateJobsTaskMangerActivity.class), CREATE_WEEK_PLAN);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancel, leaves the list unchanged.
        if (requestCode == CREATE_WEEK_PLAN && resultCode == RESULT_OK) {
            refresh();
        }
    }

    private void bindView(View view) {
        mDrawerLayout = view.findViewById(R.id.drawer_layout);
        mRecycler = view.findViewById(R.id.recycler_node_jobs_manager);
        mTypeLayout = view.findViewById(R.id.ll_choice_job_type);
        mJobType = view.findViewById(R.id.tv_job_type);
        view.findViewById(com.czt.saas.R.id.taldarex_back).setOnClickListener(this::onClick);
        view.findViewById(com.czt.saas.R.id.taldarex_right_title).setOnClickListener(this::onClick);
        view.findViewById(R.id.taldarex_search_icon).setOnClickListener(this::onClick);
        view.findViewById(R.id.iv_jobs_create).setOnClickListener(this::onClick);
    }
}
