/*
 * Shows a paged, pull-to-refresh list of one lecturer's courses, fetched through the
 * CourseLecturerManger returned by getInstance, which this fragment observes. Each request sends
 * the lecturer id from the arguments, mPageNum and mPageSize as strings. Replies arrive later
 * through update: a LecturerCourseOutBean goes to putData, and a String is shown as an error
 * toast. mPageNum is the paging cursor shared by all three request paths. Refresh resets it to 1,
 * and putData advances it only after a non-empty page, so its value when a reply arrives decides
 * whether the list is replaced or extended.
 */
package com.taldarex.wuye.V2.learn.fragment;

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
import com.taldarex.wuye.V2.learn.adapter.AuthorCourseAdapter;
import com.taldarex.wuye.V2.learn.bean.LecturerCourseBean;
import com.taldarex.wuye.V2.learn.bean.LecturerCourseOutBean;
import com.taldarex.wuye.V2.learn.manager.CourseLecturerManger;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class AuthorCourseFragment extends NetFragment implements Observer {
    private CourseLecturerManger mManaget;
    private RecyclerView rlvGoodLesson;
    private List<LecturerCourseBean> listBeen;
    private AuthorCourseAdapter mAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Number of the next page to request; while it is 1 the next reply replaces the list instead
     * of extending it.
     */
    private int mPageNum;
    /**
     * Page length sent with each request, and also the count below which putData treats a page as
     * the last one.
     */
    private int mPageSize;
    private String lecturerId;

    /**
     * Stores the id under the same key that initData reads back, so the two keys must stay
     * identical.
     */
    public static AuthorCourseFragment getInstance(String textContent) {
        AuthorCourseFragment fragment = new AuthorCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lecturerId", textContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindView(view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommended;
    }

    @Override
    protected void initView() {
        listBeen = new ArrayList<>();
        rlvGoodLesson.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AuthorCourseAdapter(R.layout.lecturer_course_item, listBeen);
        rlvGoodLesson.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for whatever page mPageNum points at; a failed later page leaves the cursor
                // unchanged, so a retry asks for the same page again.
                mManaget.requestAuthorCourse(String.valueOf(lecturerId), String.valueOf(mPageNum), String.valueOf(mPageSize));
            }
        }, rlvGoodLesson);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageNum = 1;
                // Load-more is switched off during a refresh so scrolling cannot request a later
                // page meanwhile; putData, or the page-1 error branch of update, turns it back on.
                mAdapter.setEnableLoadMore(false);
                mManaget.requestAuthorCourse(String.valueOf(lecturerId), String.valueOf(mPageNum), String.valueOf(mPageSize));
            }
        });
    }

    @Override
    protected void initPresenter() {
        mManaget = CourseLecturerManger.getInstance();
        mManaget.addObserver(this);
    }

    @Override
    public void initData() {
        mPageNum = 1;
        mPageSize = 10;
        // A missing id gives null here, which String.valueOf turns into the text "null" in every
        // request.
        lecturerId = getArguments().getString("lecturerId");
    }

    @Override
    protected void firstVisible() {
        mManaget.requestAuthorCourse(String.valueOf(lecturerId), String.valueOf(mPageNum), String.valueOf(mPageSize));
    }

    @Override
    public String getTitle() {
        return "课程";
    }

    @Override
    public void update(Observable o, Object arg) {
        // The refresh spinner is stopped for every notification, success or error, before the
        // argument type is checked.
        swipeRefreshLayout.setRefreshing(false);
        if (o instanceof CourseLecturerManger) {
            if (arg instanceof LecturerCourseOutBean) {
                setData((LecturerCourseOutBean) arg);
            } else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
                // On page 1 the failure came from a first load or a refresh, so load-more, which
                // onRefresh switched off, is switched back on; on later pages the adapter footer
                // shows its failed state instead.
                if (mPageNum == 1) {
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        }
    }

    private void setData(LecturerCourseOutBean newsInfo) {
        putData(newsInfo.datas);
    }

    private void putData(List dataResults) {
        // Read before mPageNum is incremented below; otherwise every first page would look like a
        // later one.
        boolean refresh = mPageNum == 1;
        // With mPageSize 10, a first reply of 10 items moves mPageNum to 2 and calls
        // loadMoreComplete; a next reply of 4 moves it to 3, appends them and ends loading. A null
        // or empty reply leaves mPageNum where it was.
        int listSize = dataResults != null ? dataResults.size() : 0;
        if (listSize > 0) {
            mPageNum++;
        }
        if (refresh) {
            mAdapter.setNewData(dataResults);
        } else {
            if (listSize > 0) {
                mAdapter.addData(dataResults);
            }
        }
        if (listSize < mPageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(refresh);
        } else {
            mAdapter.loadMoreComplete();
        }

        if (refresh) {
            mAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops manager notifications from reaching this destroyed fragment.
        mManaget.deleteObserver(this);
    }

    private void bindView(View view) {
        rlvGoodLesson = view.findViewById(R.id.rlvGoodLesson);
        swipeRefreshLayout = view.findViewById(com.czt.saas.R.id.swipeRefreshLayout);
    }
}
