/*
 * Shows a paged list of the user's courses, fetched through the shared MineLearnManger, which
 * answers through Observer.update with either a CourseMineListOutBean page or an error String. The
 * first request is made on firstVisible. Pull-to-refresh resets mPageNum to 1, and the adapter's
 * load-more callback asks for whatever page mPageNum holds. putData replaces the rows on page 1,
 * appends them on later pages, and advances mPageNum only when a page has items. The fragment
 * subscribes in initPresenter and unsubscribes in onDestroy; tapping a row opens
 * CourseGoodDetailActivity for that course.
 */
package com.taldarex.wuye.V2.learn.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.taldarex.wuye.V2.learn.adapter.CourseMineAdapter;
import com.taldarex.wuye.V2.learn.bean.CourseMineListBean;
import com.taldarex.wuye.V2.learn.bean.CourseMineListOutBean;
import com.taldarex.wuye.V2.learn.manager.MineLearnManger;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class CourseMineFragment extends NetFragment implements Observer, BaseQuickAdapter.OnItemClickListener {

    private RecyclerView rlvGoodLesson;
    private SwipeRefreshLayout swipeRefreshLayout;

    private MineLearnManger mManaget;
    private CourseMineAdapter adapter;
    private List<CourseMineListBean> listBeen;
    /**
     * mPageNum is the next page to request, starting at 1; mPageSize (10) is both the requested
     * page size and the threshold for deciding that a page was the last one.
     */
    private int mPageNum, mPageSize;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass produces the view; bindView then looks up the list and refresh widgets in
        // it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindView(view);
        return view;
    }

    @Override
    protected void initView() {
        listBeen = new ArrayList<>();
        rlvGoodLesson.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CourseMineAdapter(R.layout.item_course_mine2, listBeen);
        rlvGoodLesson.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // mPageNum here is already one past the last page loaded, because putData advanced
                // it.
                mManaget.requestMineCourse(String.valueOf(mPageNum), String.valueOf(mPageSize));
            }
        }, rlvGoodLesson);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageNum = 1;
                // Load-more is switched off while page 1 reloads, so scrolling to the bottom
                // cannot request a later page mid-refresh; putData or the error branch of update
                // turns it back on.
                adapter.setEnableLoadMore(false);
                mManaget.requestMineCourse(String.valueOf(mPageNum), String.valueOf(mPageSize));
            }
        });
        adapter.setOnItemClickListener(this);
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
        mLoadingDialog.show();
        mManaget.requestMineCourse(String.valueOf(mPageNum), String.valueOf(mPageSize));
    }

    @Override
    public void update(Observable o, Object arg) {
        // The loading dialog and the refresh spinner are cleared on every notification, whether it
        // carries data or an error.
        mLoadingDialog.dismiss();
        swipeRefreshLayout.setRefreshing(false);
        if (o instanceof MineLearnManger) {
            if (arg instanceof CourseMineListOutBean) {
                setData((CourseMineListOutBean) arg);
            } else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
                // A failure on page 1 (initial load or refresh) just re-enables load-more that
                // refresh had disabled; on later pages the adapter shows its failure footer, and
                // since mPageNum did not move, a retry asks for the same page.
                if (mPageNum == 1) {
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                }
            }
        }
    }

    private void setData(CourseMineListOutBean data) {
        putData(data.datas);
    }

    private void putData(List list) {
        // Captured before the increment below, which would otherwise make page 1 look like page 2.
        boolean isFirstPage = mPageNum == 1;
        int size = list == null ? 0 : list.size();
        if (size > 0) {
            // An empty or null page leaves mPageNum alone, so the next request repeats the same
            // page number.
            mPageNum++;
        }
        if (isFirstPage) {
            // On page 1 the rows are replaced even when the page is empty, which clears old rows
            // after a refresh.
            adapter.setNewData(list);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        // Example with mPageSize 10: a page of 7 items ends load-more, while exactly 10 calls
        // loadMoreComplete, and the next request may then return 0 items, which ends it.
        if (size < mPageSize) {
            //第一页不够一页时隐藏加载更多布局
            adapter.loadMoreEnd(isFirstPage);
        } else {
            adapter.loadMoreComplete();
        }
        if (isFirstPage) {
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the singleton manager would keep a reference to this fragment and keep
        // calling update on its destroyed views.
        mManaget.deleteObserver(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter named adapter shadows the field, so the row is read from this.adapter's
        // data at the clicked position.
        String id = this.adapter.getData().get(position).getCourseId();
        Intent intent = new Intent(context, CourseGoodDetailActivity.class);
        intent.putExtra("courseId", String.valueOf(id));
        intent.putExtra("isCoursePacks", false);
        startActivity(intent);
    }

    private void bindView(View view) {
        rlvGoodLesson = view.findViewById(R.id.rlvGoodLesson);
        // This id comes from the com.czt.saas R class, not from this app's R.
        swipeRefreshLayout = view.findViewById(com.czt.saas.R.id.swipeRefreshLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommended;
    }

}
