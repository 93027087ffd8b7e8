/*
 * Displays a paged list of the user's course learning records, with pull-to-refresh and load-more,
 * fed by the shared MineLearnManger Observable. Requests pass the page number and size as strings
 * to requestRecordCourse. Results come back through update, either as a PagingBean page or as a
 * String error message. mPageNum is the next page to fetch and moves forward only when a non-empty
 * page arrives. The observer is registered in initPresenter and removed in onDestroy.
 */
package com.taldarex.wuye.V2.learn.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.Base.NetFragment;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.CourseGoodDetailActivity;
import com.taldarex.wuye.V2.learn.adapter.CourseRecordAdapter;
import com.taldarex.wuye.V2.learn.bean.CourseRecordBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.manager.MineLearnManger;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class LearnRecordFragment extends NetFragment implements Observer,
        BaseQuickAdapter.OnItemClickListener {

    private RecyclerView rlvGoodLesson;
    private SwipeRefreshLayout swipeRefreshLayout;
    private CourseRecordAdapter mAdapter;
    private List<CourseRecordBean> listBeen;

    /**
     * A shared singleton; update handles every notification it sends while this fragment is
     * registered.
     */
    private MineLearnManger mManaget;

    /**
     * The next page to request, starting at 1; putData advances it.
     */
    private int mPageNum;
    private int mPageSize;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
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
        mAdapter = new CourseRecordAdapter(R.layout.item_course_learn_record, listBeen);
        rlvGoodLesson.setAdapter(mAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1 and turns load-more off, so both requests cannot run at
                // once; putData turns it back on after the first page arrives.
                mPageNum = 1;
                mAdapter.setEnableLoadMore(false);
                mManaget.requestRecordCourse(String.valueOf(mPageNum),
                        String.valueOf(mPageSize));
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses mPageNum as putData left it, which is already one past the last non-empty
                // page.
                mManaget.requestRecordCourse(String.valueOf(mPageNum),
                        String.valueOf(mPageSize));
            }
        }, rlvGoodLesson);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initPresenter() {
        mManaget = MineLearnManger.getInstance();
        mManaget.addObserver(this);
    }

    @Override
    public void initData() {
        mPageNum = 1;
        mPageSize = 10;
    }

    @Override
    protected void firstVisible() {
        Log.d(getClass().getSimpleName(), "firstVisible:");
        // The loading dialog shown here is dismissed in update, whether the result is data or an
        // error.
        mLoadingDialog.show();
        mManaget.requestRecordCourse(String.valueOf(mPageNum), String.valueOf(mPageSize));
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof MineLearnManger) {
            mLoadingDialog.dismiss();
            swipeRefreshLayout.setRefreshing(false);
            if (arg instanceof PagingBean) {
                // The payload is cast unchecked to a page of CourseRecordBean.
                setData((PagingBean<CourseRecordBean>) arg);
            } else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
                // A failed first page only turns load-more back on after a refresh disabled it; a
                // failed later page marks load-more as failed so it can be retried.
                if (mPageNum == 1) {
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        }
    }

    private void setData(PagingBean<CourseRecordBean> arg) {
        putData(arg.getDatas());
    }

    private void putData(List list){
        // Taken before mPageNum is incremented, so it describes the page that has just arrived.
        boolean isFirstPage = mPageNum == 1;
        int totalNum = list == null ? 0 : list.size();
        if (totalNum > 0)
            mPageNum++;
        if (isFirstPage) {
            mAdapter.setNewData(list);
        } else {
            if (totalNum > 0) {
                mAdapter.addData(list);
            }
        }
        // Example with mPageSize 10: a page of 7 ends loading, while a page of 10 completes it and
        // allows a request for the next page. An empty later page adds nothing, keeps mPageNum and
        // ends loading.
        if (totalNum < mPageSize)
            mAdapter.loadMoreEnd(isFirstPage);
        else
            mAdapter.loadMoreComplete();
        if (isFirstPage)
            mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mManaget.deleteObserver(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, which holds every page loaded so far.
        String courseId = mAdapter.getData().get(position).getCourseId();
        Intent intent = new Intent(context,CourseGoodDetailActivity.class);
        intent.putExtra("courseId",courseId);
        intent.putExtra("isCoursePacks", false);
        startActivity(intent);
    }

    private void bindView(View view) {
        rlvGoodLesson = view.findViewById(R.id.rlvGoodLesson);
        swipeRefreshLayout = view.findViewById(com.czt.saas.R.id.swipeRefreshLayout);
    }
}
