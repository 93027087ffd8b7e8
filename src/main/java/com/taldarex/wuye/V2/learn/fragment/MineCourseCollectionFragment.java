/*
 * Shows the user's collected courses in pages and opens a course's detail screen when a row is
 * tapped. Requests go to the shared MineCollectionManger singleton, which this fragment observes
 * from initPresenter until onDestroy. First show, pull-to-refresh and load-more all request page
 * mPageNum. Every answer arrives in update, which passes page data to putData or shows an error
 * text. The page fields only get values in initData, so that method has to run before firstVisible
 * issues the first request.
 */
package com.taldarex.wuye.V2.learn.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.Base.NetFragment;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.CourseGoodDetailActivity;
import com.taldarex.wuye.V2.learn.adapter.MineCourseCollectionAdapter;
import com.taldarex.wuye.V2.learn.bean.CourseMoreItemBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.manager.MineCollectionManger;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 课程收藏
 */
public class MineCourseCollectionFragment extends NetFragment implements Observer, BaseQuickAdapter.OnItemClickListener {


    /**
     * The 1-based page to request next; it stays 0 until initData runs.
     */
    private int mPageNum;
    private int mPageSize;
    private SwipeRefreshLayout swipeRefreshLayout;
    private MineCollectionManger mManaget;
    /**
     * 课程显示集合
     */
    private List<CourseMoreItemBean> listBeen;
    /**
     * 课程显示集合的适配器
     */
    private MineCourseCollectionAdapter mAdapter;
    private RecyclerView rlvGoodLesson;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindView(view);
        return view;
    }

    @Override
    public void initView() {

        listBeen = new ArrayList<>();
        rlvGoodLesson.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MineCourseCollectionAdapter(R.layout.item_course_collection, listBeen);
        rlvGoodLesson.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // This manager takes the page number first and the size second.
                mManaget.requestCourseCollection(String.valueOf(mPageNum), String.valueOf(mPageSize));
            }
        }, rlvGoodLesson);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageNum = 1;
                // Stops load-more from firing during the page-1 reload; putData re-enables it.
                mAdapter.setEnableLoadMore(false);
                mManaget.requestCourseCollection(String.valueOf(mPageNum), String.valueOf(mPageSize));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommended;
    }

    @Override
    protected void initPresenter() {
        mManaget = MineCollectionManger.getInstance();
        mManaget.addObserver(this);
    }

    @Override
    public void initData() {
        mPageNum = 1;
        mPageSize = 10;
    }

    @Override
    protected void firstVisible() {
        // Closed in update when the manager answers, whatever the outcome.
        mLoadingDialog.show();
        mManaget.requestCourseCollection(String.valueOf(mPageNum), String.valueOf(mPageSize));

    }

    @Override
    public void update(Observable o, Object arg) {
        mLoadingDialog.dismiss();
        // Runs on every notification, so the spinner stops on failure as well as on success.
        swipeRefreshLayout.setRefreshing(false);
        if (o instanceof MineCollectionManger) {

            // The manager is a shared singleton, so answers are told apart by type; only a
            // PagingBean is taken as a page of courses.
            if (arg instanceof PagingBean) {
                setData((PagingBean<CourseMoreItemBean>) arg);
            } else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
                // If page 1 fails, only load-more is re-enabled, which undoes onRefresh. If a
                // later page fails, loadMoreFail lets the adapter show a retry footer. mPageNum is
                // unchanged in both cases, so the retry asks for the same page.
                if (mPageNum == 1) {
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.loadMoreFail();
                }
            }

        }
    }

    private void setData(PagingBean<CourseMoreItemBean> bean) {
        putData(bean.getDatas());
    }

    private void putData(List list) {
        // Same paging rule as the other lists: a full page of 10 advances mPageNum and keeps
        // loading open, and a short page ends it.
        boolean isFirstPage = mPageNum == 1;
        int size = list == null ? 0 : list.size();

        if (size > 0) {
            mPageNum++;
        }
        if (isFirstPage) {
            mAdapter.setNewData(list);
        } else {
            if (size > 0) {
                mAdapter.addData(list);
            }
        }
        if (size < mPageSize) {
            mAdapter.loadMoreEnd(isFirstPage);
        } else {
            mAdapter.loadMoreComplete();
        }
        if (isFirstPage) {
            mAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The singleton outlives this fragment. Without removing the observer, the singleton would
        // keep calling update on a destroyed fragment and keep holding a reference to it.
        mManaget.deleteObserver(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String courseId = mAdapter.getData().get(position).getCourseId();
        Intent intent = new Intent(context, CourseGoodDetailActivity.class);
        intent.putExtra("courseId", String.valueOf(courseId));
        // Opens the detail as a single course, not as a course pack.
        intent.putExtra("isCoursePacks", false);
        startActivity(intent);
    }

    private void bindView(View view) {
        rlvGoodLesson = view.findViewById(R.id.rlvGoodLesson);
        swipeRefreshLayout = view.findViewById(com.czt.saas.R.id.swipeRefreshLayout);
    }
}
