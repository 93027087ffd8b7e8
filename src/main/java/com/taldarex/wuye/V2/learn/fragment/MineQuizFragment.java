/*
 * Shows the current user's quiz entries as a paged list with pull-to-refresh, load-more and
 * long-press deletion, all backed by MineQuizPresenter. Each fetch goes through
 * pageQuerySuggestedList with a page size and page number, and the presenter answers through the
 * pageQuerySuggestedList(PagingBean) callback, which hands the rows to putData. mPageNum is the
 * shared cursor: firstVisible and onRefresh reset it to 1, and putData advances it only when a
 * page returns rows. A delete is two-step: the long press remembers the item and asks for
 * confirmation, and the deleteQuiz callback later removes that remembered item.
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
import com.taldarex.wuye.V2.learn.adapter.MineQuizAdapter;
import com.taldarex.wuye.V2.learn.bean.MineQuizBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.model.QuestionsAnswersModel;
import com.taldarex.wuye.V2.learn.presenter.MineQuizPresenter;
import com.taldarex.wuye.V2.learn.view.DeleteQuizView;
import com.taldarex.wuye.V2.learn.view.MineQuizView;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;

public class MineQuizFragment extends NetFragment<MineQuizPresenter> implements MineQuizView,
        DeleteQuizView,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemLongClickListener {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * List handed to the adapter at creation; later reads in deleteQuiz and onItemLongClick go
     * through mineQuizAdapter.getData() rather than this field.
     */
    private List<MineQuizBean> mdatas;
    private MineQuizAdapter mineQuizAdapter;
    /**
     * Next page to request; a value of 1 makes the next result replace the list instead of
     * appending.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;
    /**
     * Item chosen by the last long press, kept until the delete callback arrives so the right row
     * can be removed.
     */
    private MineQuizBean deleteQuizBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        bindView(inflate);
        return inflate;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_quiz;
    }

    @Override
    protected void initView() {
        mdatas = new ArrayList<>();
        mineQuizAdapter = new MineQuizAdapter(R.layout.lecturer_questions_and_answer_item, mdatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mineQuizAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        mineQuizAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mineQuizAdapter.setOnItemLongClickListener(this);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MineQuizPresenter();
        mPresenter.initPresenter(new QuestionsAnswersModel(), this);
    }

    @Override
    protected void firstVisible() {
        mPageNum = 1;
        mPresenter.pageQuerySuggestedList(String.valueOf(mPageSize), String.valueOf(mPageNum));
    }

    @Override
    public void onRefresh() {
        mPageNum = 1;
        // Load-more is switched off while page 1 reloads, so a scroll cannot request with the
        // reset page number at the same time; putData switches it back on.
        mineQuizAdapter.setEnableLoadMore(false);
        mPresenter.pageQuerySuggestedList(String.valueOf(mPageSize), String.valueOf(mPageNum));
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the page number putData already advanced after the previous successful page.
        mPresenter.pageQuerySuggestedList(String.valueOf(mPageSize), String.valueOf(mPageNum));
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Also ends the pull-to-refresh spinner, whichever request started it.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void pageQuerySuggestedList(PagingBean<MineQuizBean> pagingBean) {
        putData(pagingBean.getDatas());
    }

    @Override
    public void deleteQuiz(String jsonBean) {
        // Removes the stored item by object match and redraws every row; nothing happens if no
        // item was long-pressed.
        if (deleteQuizBean != null) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(getContext(), R.string.app_adku)).show();
            mineQuizAdapter.getData().remove(deleteQuizBean);
            mineQuizAdapter.notifyDataSetChanged();
        }
    }

    private void putData(List datas) {
        // Example with mPageSize 10: page 1 returns 10 rows, so mPageNum becomes 2, the list is
        // replaced and loadMoreComplete allows more; the next page returns 4 rows, so mPageNum
        // becomes 3, the rows are appended and 4 < 10 ends loading. An empty page leaves mPageNum
        // unchanged so the same page is asked for again.
        boolean isRefresh = mPageNum == 1;
        int size = datas != null ? datas.size() : 0;

        if (size > 0) {
            mPageNum++;
        }
        if (isRefresh) {
            mineQuizAdapter.setNewData(datas);
        } else {
            if (size > 0) {
                mineQuizAdapter.addData(datas);
            }
        }
        if (size < mPageSize) {
            // A page shorter than mPageSize means no more data; isRefresh is passed as the hide
            // flag so a short first page shows no end-of-list footer.
            mineQuizAdapter.loadMoreEnd(isRefresh);
        } else {
            mineQuizAdapter.loadMoreComplete();
        }
        if (isRefresh) {
            mineQuizAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The id is read now and captured by the dialog callback; returning true consumes the long
        // press.
        deleteQuizBean = mineQuizAdapter.getData().get(position);
        String id = deleteQuizBean.getIssueId();
        String content = I18Utils.INSTANCE.getString(getContext(), R.string.app_adkv);
        TwoButtonDialog dialog = new TwoButtonDialog(getContext(), content, "", new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                resetToFirstLoad();
                mPresenter.deleteQuiz(id);
            }

            @Override
            public void negativeClick() {

            }
        });
        dialog.showDialog();
        return true;
    }

    private void bindView(View inflate) {
        mRecyclerView = inflate.findViewById(R.id.mRecyclerView);
        swipeRefreshLayout = inflate.findViewById(R.id.swipeRefreshLayout);
    }
}
