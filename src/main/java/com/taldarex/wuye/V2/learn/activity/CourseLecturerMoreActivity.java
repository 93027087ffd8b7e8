/*
 * Lists lecturers for one course type in a paged list with pull-to-refresh and load-more, fetched
 * through the shared CourseLecturerManger. Setup runs in the initPresenter, getLayoutId, initView
 * and initData overrides, and initData shows a loading dialog and requests page 1 using the
 * visibilityType and lecturerType extras. Each result reaches update either as a
 * CourseAuthorOutBean, which putData uses to replace or extend the list, or as a String error
 * shown as a toast. Tapping a lecturer opens LecturerDetailActivity with request code 100, and an
 * OK result from it reloads from page 1.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.adapter.CourseLecturerMoreAdapter;
import com.taldarex.wuye.V2.learn.bean.CourseAuthorBean;
import com.taldarex.wuye.V2.learn.bean.CourseAuthorOutBean;
import com.taldarex.wuye.V2.learn.manager.CourseLecturerManger;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 感兴趣的讲师
 */
public class CourseLecturerMoreActivity extends BaseActivity implements Observer, BaseQuickAdapter.OnItemClickListener {
    /**
     * Read from the intent and forwarded unchanged with every list request and to the detail
     * screen.
     */
    private String visibilityType = "";//判断是那种课程类型
    private String lecturerType = "";

    private CourseLecturerMoreAdapter mAdapter;
    private List<CourseAuthorBean> lecturerList;
    private RecyclerView rlvLecturer;

    private CourseLecturerManger manger;
    /**
     * Next page to fetch; putData advances it only when a page returns items, and refresh or a
     * returning detail screen sets it back to 1.
     */
    private int mPageNum;
    private int mPageSize;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void initPresenter() {
        manger = CourseLecturerManger.getInstance();
        // Registration lets update receive the manager's results; onDestroy removes it because the
        // manager is a shared instance.
        manger.addObserver(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_course_lecturer_detail;
    }

    @Override
    public void initView() {
        visibilityType = getIntent().getStringExtra("visibilityType");//判断是那种课程类型
        lecturerType = getIntent().getStringExtra("lecturerType");//课程分类
        // lecturerType serves both as the screen title and as a filter in every request.
        titleLayout.setContentTitle(lecturerType);
        lecturerList = new ArrayList<>();
        rlvLecturer = findViewById(R.id.rlvLecturer);
        rlvLecturer.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CourseLecturerMoreAdapter(R.layout.item_lecturer_detail, lecturerList);
        rlvLecturer.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                manger.request(String.valueOf(mPageNum), String.valueOf(mPageSize), visibilityType, lecturerType);
            }
        }, rlvLecturer);

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageNum = 1;
                // Load-more is switched off while page 1 reloads, so scrolling cannot start a
                // second request at the same time; putData or the error path in update turns it
                // back on.
                mAdapter.setEnableLoadMore(false);
                manger.request(String.valueOf(mPageNum), String.valueOf(mPageSize), visibilityType, lecturerType);

            }
        });
    }

    @Override
    public void initData() {
        mPageNum = 1;
        mPageSize = 10;
        mloadingDialog.show();
        manger.request(String.valueOf(mPageNum), String.valueOf(mPageSize), visibilityType, lecturerType);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Every notification, error included, closes the loading dialog and stops the refresh
        // spinner before the result is handled.
        mloadingDialog.dismiss();
        swipeRefreshLayout.setRefreshing(false);
        if (o instanceof CourseLecturerManger) {
            if (arg instanceof CourseAuthorOutBean) {
                setData((CourseAuthorOutBean) arg);
            } else if (arg instanceof String) {
                // A failed first page re-enables load-more that refresh switched off; a failed
                // later page marks the footer failed so the user can retry.
                if (mPageNum == 1) {
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.loadMoreFail();
                }
                CommonToast.getInstance((String) arg).show();
            }
        }
    }

    private void setData(CourseAuthorOutBean data) {
        putData(data.datas);
    }

    /**
     * Example with mPageSize 10: a first page of 10 replaces the list, moves mPageNum to 2 and
     * calls loadMoreComplete; a second page of 3 is appended, mPageNum becomes 3 and
     * loadMoreEnd(false) shows the end footer.
     */
    private void putData(List datas) {
        // isRefresh is read before mPageNum is incremented, otherwise page 1 would be treated as
        // an append.
        boolean isRefresh = mPageNum == 1;
        if (datas != null && datas.size() > 0) {
            mPageNum += 1;
        }
        if (isRefresh) {
            mAdapter.setNewData(datas);
        } else {
            if (datas != null && datas.size() > 0) {
                mAdapter.addData(datas);
            }
        }
        if (datas == null || datas.size() < mPageSize) {
            // A null or short page ends loading; passing isRefresh hides the end footer when even
            // the first page was short.
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
        if (isRefresh) {
            mAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        manger.deleteObserver(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, LecturerDetailActivity.class);
        // position indexes the adapter's own data list, which setNewData and addData keep up to
        // date.
        intent.putExtra("lecturerId", mAdapter.getData().get(position).getLecturerId());
        intent.putExtra("visibilityType", visibilityType);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Shows the spinner and reloads page 1 so changes made on the detail screen appear;
            // update later stops the spinner.
            swipeRefreshLayout.setRefreshing(true);
            mPageNum = 1;
            manger.request(String.valueOf(1), String.valueOf(mPageSize), visibilityType, lecturerType);
        }
    }
}
