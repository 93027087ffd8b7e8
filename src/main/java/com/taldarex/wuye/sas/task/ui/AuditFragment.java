/*
 * Shows tasks awaiting the current user's audit, loaded in pages of ten. Each request registers
 * this fragment with the shared TaskManager. The result arrives in update, which applies the page
 * and then unregisters, so every request has to register again first. Filters passed to
 * resetRequestTasksByUser are kept in fields and reused both for load-more and for the reload
 * after the audit detail screen returns OK. mPageNum advances only when a non-empty page arrives.
 */
package com.taldarex.wuye.sas.task.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.MainThreadPostUtils;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.sas.task.TaskManager;
import com.taldarex.wuye.sas.task.adpter.TaskAdapter;
import com.taldarex.wuye.sas.task.bean.TaskBean;
import com.taldarex.wuye.sas.task.bean.TaskInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * description：任务审核tab
 **/
public class  AuditFragment extends Fragment implements Observer {

    /**
     * 任务列表
     */
    private RecyclerView mRecyclerView;


    /**
     * Hidden in initView, so its click listener in setListener cannot fire while it stays hidden.
     */
    private ImageView mJobsCreate;
    /**
     * 任务数据列表
     */
    List<TaskInfo> mTaskInfoList;

    /**
     * 任务列表适配器
     */
    TaskAdapter mTaskAdapter;
    /**
     * 无数据提示页面
     */
    View mEmptyView;


    /**
     * 分页属性
     */
    private int mPageNum;
    /**
     * Also the cut-off in setData: a page shorter than this marks the end of load-more.
     */
    private int mPageSize;

    /**
     * Last filters stored by resetRequestTasksByUser, reused by load-more and by onActivityResult;
     * all stay null until a reset, which means no filter.
     */
    private String state;
    private String type;
    private String source;
    private String startTime;
    private String endTime;
    private String name;

    /**
     * Supplied through resetRequestTasksByUser and null until then, so the scroll listener skips
     * toggling it before that call.
     */
    SwipeRefreshLayout mRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_task, container, false);

        // Order matters: initView uses the views found by bindView, and setListener needs the
        // mTaskAdapter created in initView.
        bindView(view);
        initView();
        setListener();

        return view;
    }


    private void initView() {
        mJobsCreate.setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTaskInfoList = new ArrayList<>();
        mTaskAdapter = new TaskAdapter(R.layout.item_task_layout, mTaskInfoList);
        mTaskAdapter.setLabelsType(1);
        mRecyclerView.setAdapter(mTaskAdapter);
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows it when the list has no rows.
        mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.no_jobs_week_list_record_layout, (ViewGroup) mRecyclerView.getParent(), false);
        mTaskAdapter.setEmptyView(mEmptyView);

        // Page numbers start at 1, and setData clears the list only on page 1.
        mPageNum = 1;
        mPageSize = 10;


        // Loads the first page after a 3*1000 delay unless the arguments set IS_VISIBLE_VIEW to
        // true; with that flag set, nothing loads until resetRequestTasksByUser is called.
        if (null==getArguments()||!getArguments().getBoolean("IS_VISIBLE_VIEW")){
            MainThreadPostUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Null means no filter; the filter fields also stay null, so load-more keeps
                    // fetching this unfiltered query.
                    requestTasksByAudit(null, null, null, null, null, null);
                }
            },3*1000);
        }
    }


    private void setListener() {

        mJobsCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CreateMonthReportActivity.class));
            }
        });


        //recyclerview 点击事件
        mTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskInfo taskInfo = mTaskInfoList.get(position);
                taskInfo.setLabelType(1);
                // Marks the task with label type 1, matching the adapter's setLabelsType(1); the
                // request code brings the result back to onActivityResult.
                startActivityForResult(new Intent(getActivity(), AuditTaskInfoDetailActivity.class).putExtra("task_info", taskInfo), Constants.RESULT_FINISH_AUDIT);
            }
        });

        //加载下一页
        mTaskAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more reuses the last filters, including the title.
                requestTasksByAudit(state, type, source, startTime, endTime, name);
            }
        }, mRecyclerView);

        mTaskAdapter.disableLoadMoreIfNotFullPage();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pull-to-refresh is on only while the first laid-out child's top is at or below
                // the list top. Example: top -40 after scrolling down disables it, top 0 enables
                // it, and an empty list counts as 0.
                int top;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    top = recyclerView.getChildAt(0).getTop();
                } else {
                    top = 0;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.setEnabled(top >= 0);
                }

            }
        });
    }

    @Override
    public void update(Observable observable, Object arg) {
        // A null or non-TaskBean notification is ignored and leaves the fragment registered; only
        // a TaskBean unregisters it, so each request consumes one response.
        if (arg != null) {
            if (arg instanceof TaskBean) {
                setData((TaskBean) arg);
                TaskManager.getInstance().deleteObserver(this);
            }

        }
    }


    private void setData(TaskBean data) {
        List<TaskInfo> taskInfo = data.getDatas();
        if (taskInfo != null && taskInfo.size() > 0) {
            // Example with mPageSize 10: a page of 7 calls loadMoreEnd, while a page of 10 calls
            // loadMoreComplete and allows another request.
            if (taskInfo.size() < mPageSize) {
                mTaskAdapter.loadMoreEnd();
            } else {
                mTaskAdapter.loadMoreComplete();
            }

            // Page 1 replaces the rows from an earlier query; later pages append to them.
            if (mPageNum == 1) mTaskInfoList.clear();
            mTaskInfoList.addAll(taskInfo);
            mTaskAdapter.notifyDataSetChanged();
            // Incremented only after a non-empty page, so an empty page leaves the next request at
            // the same number.
            mPageNum++;
        } else {
            // Shown even when earlier pages are still listed; only hideEmptyView hides it again.
            mEmptyView.setVisibility(View.VISIBLE);
            if (mPageNum == 1) {
                mTaskInfoList.clear();
                mTaskAdapter.notifyDataSetChanged();
            }
            mTaskAdapter.loadMoreEnd();
        }

    }

    private void requestTasksByAudit(String stage, String grade, String label, String startTime, String endTime, String title) {
        TaskManager.getInstance().addObserver(this);
        // Uses the current mPageNum and mPageSize, so a reset or the increment in setData must
        // happen before this call to pick the right page.
        TaskManager.getInstance().requestTasksByAudit(mPageSize, mPageNum, stage, grade, label, startTime, endTime, title);
    }

    /**
     * 重置请求列表
     *
     * @param stage
     * @param grade
     * @param label
     * @param startTime
     * @param endTime
     * @param title
     */
    public void resetRequestTasksByUser(String stage, String grade, String label, String startTime, String endTime, String title, SwipeRefreshLayout mRefreshLayout) {
        // Returning to page 1 makes the next response replace the list rather than append to it.
        this.mPageNum = 1;
        this.mPageSize = 10;

        // The parameters are stored under different names (stage as state, grade as type, label as
        // source, title as name) for later load-more calls.
        this.state = stage;
        this.type = grade;
        this.source = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = title;
        // Kept for the scroll listener; passing null leaves pull-to-refresh untouched.
        this.mRefreshLayout = mRefreshLayout;


        requestTasksByAudit(stage, grade, label, startTime, endTime, title);

    }

    /**
     * Valid only after onCreateView, because mEmptyView is null before initView runs.
     */
    public void hideEmptyView() {
        mEmptyView.setVisibility(View.GONE);
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view_task);
        mJobsCreate = view.findViewById(R.id.iv_jobs_create);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 with the stored filters and refresh layout only when the audit detail
        // screen returns RESULT_OK; other results leave the list as it is.
        if (requestCode == Constants.RESULT_FINISH_AUDIT && resultCode == Activity.RESULT_OK) {
            //任务详情返回
            resetRequestTasksByUser(state, type, source, startTime, endTime, name, mRefreshLayout);
        }
    }
}
