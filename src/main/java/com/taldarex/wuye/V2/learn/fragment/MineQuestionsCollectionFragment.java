/*
 * Shows the user's collected questions in pages and opens a question's detail screen on tap. It
 * shares the MineCollectionManger singleton with the course list and observes it from
 * initPresenter to onDestroy. firstVisible, pull-to-refresh and load-more request page mPageNum.
 * update sends a QuestionsMineListOutBean to putData and shows a String as an error toast. The
 * page fields get their values in initData, which has to happen before the first request.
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
import com.taldarex.wuye.V2.learn.activity.QuestionDetailActivity;
import com.taldarex.wuye.V2.learn.adapter.MineQuestionsCollectionAdapter;
import com.taldarex.wuye.V2.learn.bean.QuestionsMineListBean;
import com.taldarex.wuye.V2.learn.bean.QuestionsMineListOutBean;
import com.taldarex.wuye.V2.learn.manager.MineCollectionManger;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 问题收藏
 */
public class MineQuestionsCollectionFragment extends NetFragment implements Observer, BaseQuickAdapter.OnItemClickListener {

    /**
     * The next page, counted from 1; putData increments it after each non-empty answer.
     */
    private int mPageNum;
    private int mPageSize;
    private SwipeRefreshLayout swipeRefreshLayout;
    private MineCollectionManger mManaget;


    /**
     * 问题显示集合
     */
    private List<QuestionsMineListBean> listBeen;
    /**
     * 问题显示集合的适配器
     */
    private MineQuestionsCollectionAdapter mAdapter;
    private RecyclerView rlvGoodLesson;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindView(view);
        return view;
    }

    @Override
    protected void initView() {

        listBeen = new ArrayList<>();
        rlvGoodLesson.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MineQuestionsCollectionAdapter(R.layout.item_questions_mine, listBeen);
        rlvGoodLesson.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for mPageNum again, which a failed or empty answer leaves where it was.
                mManaget.requestQuestionCollection(String.valueOf(mPageNum), String.valueOf(mPageSize));
            }
        }, rlvGoodLesson);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageNum = 1;
                // Load-more stays off while page 1 reloads, so the two requests cannot overlap;
                // putData turns it back on.
                mAdapter.setEnableLoadMore(false);
                mManaget.requestQuestionCollection(String.valueOf(mPageNum), String.valueOf(mPageSize));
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
        mLoadingDialog.show();
        mManaget.requestQuestionCollection(String.valueOf(mPageNum), String.valueOf(mPageSize));

    }

    @Override
    public void update(Observable o, Object arg) {
        mLoadingDialog.dismiss();
        // Called for every notification, so the spinner stops on failures too.
        swipeRefreshLayout.setRefreshing(false);
        if (o instanceof MineCollectionManger) {

            // Only a QuestionsMineListOutBean is used as a page of questions; other non-String
            // objects from the shared manager only close the dialog and spinner.
            if (arg instanceof QuestionsMineListOutBean) {
                setData((QuestionsMineListOutBean) arg);
            } else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
                // A failed first page re-enables the load-more that onRefresh disabled; a failed
                // later page calls loadMoreFail so the footer offers a retry.
                if (mPageNum == 1) {
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.loadMoreFail();
                }
            }

        }
    }

    private void setData(QuestionsMineListOutBean bean) {
        putData(bean.datas);
    }

    private void putData(List list) {
        // Example: page 2 answered with 10 items sets mPageNum to 3, appends the items and
        // completes the load. Page 3 answered with none leaves mPageNum at 3 and calls
        // loadMoreEnd(false).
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
        // Detaches from the shared manager, so its later notifications no longer reach this
        // destroyed fragment.
        mManaget.deleteObserver(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String issueId = mAdapter.getData().get(position).getIssueId();
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra("issueId", issueId);
        startActivity(intent);
    }

    private void bindView(View view) {
        rlvGoodLesson = view.findViewById(R.id.rlvGoodLesson);
        swipeRefreshLayout = view.findViewById(com.czt.saas.R.id.swipeRefreshLayout);
    }
}
