/*
 * Shows a paged, pull-to-refresh list of one lecturer's issues, loaded with requestAuthorIssue on
 * the CourseLecturerManger returned by getInstance, which this fragment observes. The lecturer id
 * comes from the arguments, and the tab title comes from a string resource through I18Utils.
 * update passes a LecturerIssueOutBean reply to putData and shows a String reply as a toast.
 * Refresh, first visibility and the adapter's load-more callback all request the page that
 * mPageNum points at. putData uses that value to choose between replacing and appending, and moves
 * it forward only when a page has items.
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
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.NetFragment;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.adapter.AuthorQuestionAdapter;
import com.taldarex.wuye.V2.learn.bean.LecturerIssueOutBean;
import com.taldarex.wuye.V2.learn.bean.LecturerQuestionBean;
import com.taldarex.wuye.V2.learn.manager.CourseLecturerManger;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class AuthorQuestionFragment extends NetFragment implements Observer {
    private CourseLecturerManger mManaget;
    private RecyclerView rlvGoodLesson;
    private List<LecturerQuestionBean> listBeen;
    private AuthorQuestionAdapter mAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Next page to request, starting at 1; it is reset to 1 by refresh and advanced only by
     * putData.
     */
    private int mPageNum;
    /**
     * Set to 10 in initData; used both as the request size and as the cut-off that marks the last
     * page.
     */
    private int mPageSize;
    private String lecturerId;

    /**
     * The argument key written here must match the one initData reads.
     */
    public static AuthorQuestionFragment getInstance(String textContent) {
        AuthorQuestionFragment fragment = new AuthorQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lecturerId", textContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        mManaget = CourseLecturerManger.getInstance();
        mManaget.addObserver(this);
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
        mAdapter = new AuthorQuestionAdapter(R.layout.lecturer_questions_and_answer_item, listBeen);
        rlvGoodLesson.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // If the previous load-more failed, mPageNum was not advanced, so this retries the
                // same page.
                mManaget.requestAuthorIssue(String.valueOf(lecturerId), String.valueOf(mPageNum), String.valueOf(mPageSize));
            }
        }, rlvGoodLesson);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageNum = 1;
                // Load-more stays disabled until the page-1 reply or error arrives, so no later
                // page is requested while the list is being replaced.
                mAdapter.setEnableLoadMore(false);
                mManaget.requestAuthorIssue(String.valueOf(lecturerId), String.valueOf(mPageNum), String.valueOf(mPageSize));
            }
        });
    }

    @Override
    public void initData() {
        mPageNum = 1;
        mPageSize = 10;
        // The id is kept as given; a null value reaches requests as the text "null" through
        // String.valueOf.
        lecturerId = getArguments().getString("lecturerId");
    }

    @Override
    protected void firstVisible() {
        mManaget.requestAuthorIssue(String.valueOf(lecturerId), String.valueOf(mPageNum), String.valueOf(mPageSize));
    }

    @Override
    public String getTitle() {
        return I18Utils.INSTANCE.getString(getContext(), R.string.app_aavy);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Runs before the type checks, so the spinner stops even for an argument that matches
        // neither branch.
        swipeRefreshLayout.setRefreshing(false);
        if (o instanceof CourseLecturerManger) {
            if (arg instanceof LecturerIssueOutBean) {
                setData((LecturerIssueOutBean) arg);
            } else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
                // A page-1 failure only needs load-more re-enabled, since refresh disabled it; a
                // later-page failure sets the footer to its retry state through loadMoreFail.
                if (mPageNum == 1) {
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        }
    }

    private void setData(LecturerIssueOutBean newsInfo) {
        putData(newsInfo.datas);
    }

    private void putData(List dataResults) {
        // Taken before the increment below, because the increment would change the value being
        // tested.
        boolean refresh = mPageNum == 1;
        // With mPageSize 10, a first reply of 3 items moves mPageNum to 2, replaces the list and
        // calls loadMoreEnd(true). A later reply of 10 appends them and calls loadMoreComplete,
        // which keeps paging open. A null reply counts as 0 items and leaves the cursor alone.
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

        // Re-enables load-more only after a page-1 reply, matching where onRefresh turned it off.
        if (refresh) {
            mAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initPresenter has assigned the manager.
        if (mManaget != null) {
            mManaget.deleteObserver(this);
        }
    }

    private void bindView(View view) {
        rlvGoodLesson = view.findViewById(R.id.rlvGoodLesson);
        swipeRefreshLayout = view.findViewById(com.czt.saas.R.id.swipeRefreshLayout);
    }
}
