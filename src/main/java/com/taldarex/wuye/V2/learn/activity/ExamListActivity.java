/*
 * Lists the user's exams in pages, with pull-to-refresh and load-more. ExamPresenter, built with
 * an ExamModel, fetches each page and calls back getExamList. putData then either replaces or
 * appends rows and advances mPageNum, the next page to request. mPageNum is reset to 1 by a swipe
 * refresh and by the RefreshLearnEvent posted from ExamDetailActivity. Tapping a row opens either
 * the exam detail or the course detail, depending on its learnRecordState.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.adapter.ExamAdapter;
import com.taldarex.wuye.V2.learn.bean.LearnEvaluationBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.bean.RefreshLearnEvent;
import com.taldarex.wuye.V2.learn.model.ExamModel;
import com.taldarex.wuye.V2.learn.presenter.ExamPresenter;
import com.taldarex.wuye.V2.learn.view.ExamView;
import com.taldarex.wuye.widget.SwipeRefreshLayoutStyle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamListActivity extends BaseActivity<ExamPresenter> implements ExamView, BaseQuickAdapter.OnItemClickListener {
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private List<LearnEvaluationBean> mEvaluationBeans;
    ExamAdapter mAdapter;
    /**
     * Sent with each request and compared with the size of the returned page to detect the last
     * page.
     */
    private int mPageSize = 15;
    /**
     * The next page to request, starting at 1; putData increases it only after a non-empty page.
     */
    private int mPageNum = 1;
    View mEmptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_list;
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        EventBus.getDefault().register(this);
        SwipeRefreshLayoutStyle.setColor(mRefreshLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mEvaluationBeans = new ArrayList<>();
        mAdapter = new ExamAdapter(R.layout.item_exam_list, mEvaluationBeans);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned off during a refresh so it cannot ask for a later page at
                // the same time; putData turns it back on after page 1 arrives.
                mPageNum = 1;
                mAdapter.setEnableLoadMore(false);
                mPresenter.getExamList(mPageSize, mPageNum);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses the mPageNum that putData already advanced after the previous page.
                mPresenter.getExamList(mPageSize, mPageNum);
            }
        }, mRecyclerView);

        mAdapter.setOnItemClickListener(this);

        // Hidden at first so nothing appears before the first response; putData makes it visible
        // on page 1, and the adapter shows it when the list is empty.
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.item_exam_empty, mRecyclerView, false);
        mEmptyView.setVisibility(View.GONE);
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void initPresenter() {
        mPresenter = new ExamPresenter();
        mPresenter.initPresenter(new ExamModel(), this);
    }

    @Override
    public void initData() {
        mPresenter.getExamList(mPageSize, mPageNum);
    }

    @Override
    public void stopLoading() {
        // Also stops the swipe indicator, which onRefresh started.
        super.stopLoading();
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getExamList(PagingBean<LearnEvaluationBean> bean) {
        putData(bean.getDatas());
    }

    private void putData(List<LearnEvaluationBean> list) {
        // Worked out before mPageNum changes. For example, page 1 with 15 rows replaces the list,
        // sets mPageNum to 2 and completes load-more; page 2 with 7 rows appends them, sets
        // mPageNum to 3 and ends load-more; an empty page 1 leaves mPageNum at 1 and calls
        // loadMoreEnd(true).
        boolean isFirstPage = mPageNum == 1 ? true : false;
        int size = list != null ? list.size() : 0;
        if (size > 0) {
            mPageNum++;
        }

        if (isFirstPage) {
            mEmptyView.setVisibility(View.VISIBLE);
            mAdapter.setNewData(list);
        } else {
            if (size > 0) {
                mAdapter.addData(list);
            }
        }

        // A short page means there is nothing more to load
        if (size < mPageSize) {
            mAdapter.loadMoreEnd(isFirstPage);
        } else {
            mAdapter.loadMoreComplete();
        }

        if (isFirstPage) {
            mAdapter.setEnableLoadMore(true);
        }

    }

    /**
     * Rows whose learnRecordState matches either exam-state string open ExamDetailActivity with a
     * fixed purposeType; all other rows open CourseGoodDetailActivity.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        LearnEvaluationBean bean = mAdapter.getData().get(position);
        String learnRecordState = bean.learnRecordState;
        if (TextUtils.equals(learnRecordState, getString(R.string.already_exam))
                || TextUtils.equals(learnRecordState, getString(R.string.no_exam))) {
            intent = new Intent(this, ExamDetailActivity.class);
            intent.putExtra("purposeType", "\u8bfe\u7a0b");
            intent.putExtra("purposeId", bean.courseId);
            intent.putExtra("sourceType", bean.sourceType);
        } else {
            intent = new Intent(this, CourseGoodDetailActivity.class);
            intent.putExtra("courseId", bean.courseId);
        }
        startActivity(intent);
    }

    /**
     * Matches the event name posted by ExamDetailActivity; going back to page 1 means the response
     * replaces the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshExamState(RefreshLearnEvent event) {
        String refresh = "\u5237\u65b0\u8003\u8bd5\u72b6\u6001";
        if (refresh.equals(event.getEventName())) {
            mPageNum = 1;
            mPresenter.getExamList(mPageSize, mPageNum);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void bindView(View inflate) {
        mRefreshLayout = inflate.findViewById(R.id.exam_refresh);
        mRecyclerView = inflate.findViewById(R.id.exam_recyclerView);
    }
}
