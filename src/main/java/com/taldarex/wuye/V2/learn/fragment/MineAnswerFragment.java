/*
 * Shows the user's replies in pages, with pull-to-refresh, load-more, and deletion on long press.
 * For paging, firstVisible, onRefresh and onLoadMoreRequested ask MineAnswerPresenter for page
 * mPageNum, and pageQueryReplyList passes the answer to putData, which advances the page. Deletion
 * is a two-step exchange with a QuestionDetailManager. onItemLongClick remembers the row and, once
 * the user confirms, asks the manager to delete it. The manager's result then reaches update,
 * which removes the remembered row.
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
import com.taldarex.wuye.V2.learn.adapter.MineAnswerAdapter;
import com.taldarex.wuye.V2.learn.bean.MineAnswerBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.manager.QuestionDetailManager;
import com.taldarex.wuye.V2.learn.model.QuestionsAnswersModel;
import com.taldarex.wuye.V2.learn.presenter.MineAnswerPresenter;
import com.taldarex.wuye.V2.learn.view.MineAnswerView;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 问答 answer 选项下的 我的回复 栏
 */
public class MineAnswerFragment extends NetFragment<MineAnswerPresenter> implements MineAnswerView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemLongClickListener, Observer {

    private int mPageNum = 1;
    private int mPageSize = 10;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private MineAnswerAdapter mineAnswerAdapter;
    private QuestionDetailManager mManager;
    /**
     * The row picked by the latest long press. update removes exactly this object when the manager
     * reports success, so it has to stay set until that result comes back.
     */
    private MineAnswerBean deleteAnswerBean;

    /**
     * This is only the adapter's starting list, because setNewData makes the adapter hold the list
     * from the response. Rows are therefore read through getData() and not through this field.
     */
    private List<MineAnswerBean> mdatas;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_answer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindView(view);
        return view;
    }

    @Override
    protected void initView() {
        mdatas = new ArrayList<>();
        mineAnswerAdapter = new MineAnswerAdapter(R.layout.lecturer_questions_and_answer_item, mdatas);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mineAnswerAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        mineAnswerAdapter.setOnLoadMoreListener(this, mRecyclerView);
        //设置item长按删除
        mineAnswerAdapter.setOnItemLongClickListener(this);
        mManager = new QuestionDetailManager();

        // Registers for the manager's deletion results, which arrive in update.
        mManager.addObserver(this);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MineAnswerPresenter();
        mPresenter.initPresenter(new QuestionsAnswersModel(), this);
    }

    @Override
    protected void firstVisible() {
        mPageNum = 1;
        mPresenter.pageQueryReplyList(String.valueOf(mPageSize), String.valueOf(mPageNum));
    }

    @Override
    public void onRefresh() {
        mPageNum = 1;
        // Prevents a load-more during the page-1 reload; putData re-enables it when that page
        // arrives.
        mineAnswerAdapter.setEnableLoadMore(false);
        mPresenter.pageQueryReplyList(String.valueOf(mPageSize), String.valueOf(mPageNum));
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page that the last non-empty answer moved mPageNum to.
        mPresenter.pageQueryReplyList(String.valueOf(mPageSize), String.valueOf(mPageNum));
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void pageQueryReplyList(PagingBean<MineAnswerBean> bean) {
        putData(bean.getDatas());
    }


    private void putData(List list) {
        // Evaluated before mPageNum is bumped. For example, an answer to page 1 with 10 items sets
        // mPageNum to 2 and replaces the rows.
        boolean isFirstPage = mPageNum == 1;
        int size = list == null ? 0 : list.size();

        if (size > 0) {
            mPageNum++;
        }
        if (isFirstPage) {
            mineAnswerAdapter.setNewData(list);
        } else {
            if (size > 0) {
                mineAnswerAdapter.addData(list);
            }
        }
        // A short page, say 7 of 10, marks the end of paging; a full page completes the load and
        // keeps paging open.
        if (size < mPageSize) {
            mineAnswerAdapter.loadMoreEnd(isFirstPage);
        } else {
            mineAnswerAdapter.loadMoreComplete();
        }
        if (isFirstPage) {
            mineAnswerAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

        // Kept in a field and not only in a local, so update can find the row after the
        // asynchronous delete finishes.
        deleteAnswerBean = mineAnswerAdapter.getData().get(position);
        String replyId = deleteAnswerBean.getReplyId();

        new TwoButtonDialog(getContext(), I18Utils.INSTANCE.getString(getContext(), R.string.app_adks), "", new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                // Shown before the request; update dismisses it on every notification the manager
                // sends, success or not.
                mLoadingDialog.show();
                mManager.deleteComment(replyId, "");
            }

            @Override
            public void negativeClick() {

            }
        }).showDialog();

        // Returning true tells the adapter the long press was handled.
        return true;
    }


    @Override
    public void update(Observable o, Object arg) {
        mLoadingDialog.dismiss();
        if (arg instanceof String) {
            // Success is recognised only by this exact Chinese message from the manager. Any other
            // String is shown to the user as it is, and non-String notifications only close the
            // loading dialog.
            if ("删除评论成功".equals(arg)) {
                if (deleteAnswerBean != null) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(getContext(), R.string.app_adkt)).show();
                    // Removal matches by object equality against the adapter's list, and then the
                    // whole list is redrawn.
                    mineAnswerAdapter.getData().remove(deleteAnswerBean);
                    mineAnswerAdapter.notifyDataSetChanged();
                }
            } else {
                CommonToast.getInstance((String) arg).show();
            }
        }
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(com.czt.saas.R.id.mRecyclerView);
        swipeRefreshLayout = view.findViewById(com.czt.saas.R.id.swipeRefreshLayout);
    }
}
