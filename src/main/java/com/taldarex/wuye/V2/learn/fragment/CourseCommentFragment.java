/*
 * Shows a paged list of comments for one course, loaded through the ConsoltDetailManager
 * singleton, which this fragment observes. courseId comes from the arguments. Requests go out from
 * firstVisible, pull-to-refresh, adapter load-more and refreshData, each sending courseId, 0,
 * mPageNum and mPageSize. update() receives a PagingBean on success or a String error, and putData
 * advances mPageNum only for a non-empty page. The observer is added in initPresenter and removed
 * in onDestroy.
 */
package com.taldarex.wuye.V2.learn.fragment;

import android.os.Bundle;
import android.util.Log;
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
import com.taldarex.wuye.V2.learn.adapter.CourseCommentAdapter;
import com.taldarex.wuye.V2.learn.bean.CourseCommentBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.manager.ConsoltDetailManager;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class CourseCommentFragment extends NetFragment implements Observer {

    private static final String TAG = "CourseCommentFragment";
    private RecyclerView rlv_course_comment;            //课程评论
    private SwipeRefreshLayout swipeRefreshLayout;      //刷新
    private ConsoltDetailManager mManager;
    private String courseId;
    private int mPageNum;
    private int mPageSize;
    private CourseCommentAdapter mAdapter;
    private ArrayList<CourseCommentBean> mCommentBeans;

    /**
     * courseId travels in the arguments and is read back in initView.
     */
    public static CourseCommentFragment newInstance(String courseId) {
        CourseCommentFragment fragment = new CourseCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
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
    protected void initView() {
        courseId = getArguments().getString("courseId");
        rlv_course_comment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCommentBeans = new ArrayList<>();
        mAdapter = new CourseCommentAdapter(R.layout.course_comment_item, mCommentBeans);
        rlv_course_comment.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // mPageNum already points past the last loaded page because putData incremented
                // it.
                mManager.requestComment(courseId, 0, mPageNum, mPageSize);
            }
        }, rlv_course_comment);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageNum = 1;
                // Load-more stays off during the page-1 reload until putData or the error branch
                // in update turns it back on.
                mAdapter.setEnableLoadMore(false);
                mManager.requestComment(courseId, 0, mPageNum, mPageSize);

            }
        });
    }

    @Override
    protected void initPresenter() {
        mManager = ConsoltDetailManager.getInstance();
        mManager.addObserver(this);
    }

    @Override
    public void initData() {
        mPageNum = 1;
        // A returned page shorter than 10 items ends load-more.
        mPageSize = 10;
    }

    @Override
    protected void firstVisible() {
        Log.d(TAG, "firstVisible: ");
        mPageNum = 1;
        // The spinner is shown by hand and cleared at the start of update().
        swipeRefreshLayout.setRefreshing(true);
        mManager.requestComment(courseId, 0, mPageNum, mPageSize);
    }

    public void refreshData(){
        Log.d(TAG, "refreshData: ");
        mPageNum = 1;
        swipeRefreshLayout.setRefreshing(true);
        mManager.requestComment(courseId, 0, mPageNum, mPageSize);
    }


    @Override
    public void update(Observable o, Object arg) {
        swipeRefreshLayout.setRefreshing(false);
        if (o instanceof ConsoltDetailManager) {
            if (arg instanceof PagingBean) {
                // Unchecked cast; the manager's PagingBean is taken to hold CourseCommentBean
                // items.
                setCommentData((PagingBean<CourseCommentBean>) arg);
            } else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
                // mPageNum is not advanced on error. After a page-1 failure load-more is
                // re-enabled; after a later-page failure loadMoreFail lets the user retry that
                // same page.
                if (mPageNum == 1) {
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        }

    }

    private void setCommentData(PagingBean<CourseCommentBean> data) {
        putData(data.getDatas());

    }


    private void putData(List datas) {
        // Captured before the increment. Example with mPageSize 10: page 1 with 10 comments gives
        // setNewData, mPageNum 2 and loadMoreComplete. Page 2 with 0 comments adds nothing, leaves
        // mPageNum at 2 and calls loadMoreEnd(false).
        boolean isFirstPage = mPageNum == 1;
        int size = datas == null ? 0 : datas.size();
        if (size > 0) {
            mPageNum++;
        }
        if (isFirstPage) {
            mAdapter.setNewData(datas);
        } else if (size > 0) {
            mAdapter.addData(datas);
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
        // Removed in onDestroy, so the singleton keeps calling update() until the fragment itself
        // is destroyed.
        mManager.deleteObserver(this);
    }

    @Override
    public String getTitle() {
        return I18Utils.INSTANCE.getString(getContext(), R.string.app_aamy);
    }

    private void bindView(View view) {
        rlv_course_comment = view.findViewById(R.id.rlv_course_comment);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_comment;
    }
}
